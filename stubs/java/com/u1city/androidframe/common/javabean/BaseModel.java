// Stand-in for the maker framework's picture model used by picture pagers.
package com.u1city.androidframe.common.javabean;

/**
 * One picture of a pager.
 */
public class BaseModel {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
