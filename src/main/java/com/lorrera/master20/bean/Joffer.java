/*
 * Two public String fields that are read and written directly, with no accessors and no logic.
 */
package com.lorrera.master20.bean;

public class Joffer {

    public String joLinkMan;
    public String joLinkManPhone;

}
