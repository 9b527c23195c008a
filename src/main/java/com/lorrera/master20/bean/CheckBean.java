/*
 * Two independent boolean flags, check and edit, both false until set; the accessors only store
 * and return them.
 */
package com.lorrera.master20.bean;

public class CheckBean {
    private boolean isCheck;
    private boolean isEdit;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

}
