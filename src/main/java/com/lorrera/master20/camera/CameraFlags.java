/*
 * One process-wide mutable flag, false when the class loads, with no logic of its own.
 */
package com.lorrera.master20.camera;

public class CameraFlags {
    public static boolean isWorking=false;
}
