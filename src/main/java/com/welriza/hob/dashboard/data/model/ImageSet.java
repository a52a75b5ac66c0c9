/*
 * Pairs an array of Integer image values with an array of descriptions. Both arrays are stored and
 * returned as the same references that were passed in.
 */
package com.welriza.hob.dashboard.data.model;

public class ImageSet {

    private Integer[] images;
    private String[] description;



    public ImageSet(Integer[] images, String[] description){
        this.images = images;
        this.description = description;

    }

    public String[] getDescription() {
        return description;
    }

    public Integer[] getImages() {
        return images;
    }
}
