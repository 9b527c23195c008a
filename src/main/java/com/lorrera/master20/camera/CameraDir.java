/*
 * Appends a fixed two-level folder to BitmapFileUtil.getRootPath(); with root "/r" and "/" as
 * separator, the result is "/r/GgwMaster/Camara/", which ends in a separator.
 */
package com.lorrera.master20.camera;

import com.lorrera.master20.utils.BitmapFileUtil;

import java.io.File;

public class CameraDir {
    public static final String CAMERA_DIR = "GgwMaster"+File.separator+"Camara"+File.separator;
    public static String getCameraPath(){
        String path = BitmapFileUtil.getRootPath()+ File.separator+CAMERA_DIR;
        return path;
    }
}
