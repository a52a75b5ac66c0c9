/*
 * Holds a user's photo location, names and age as strings, each filled through setters. Implements
 * Serializable so the whole object can be written with Java serialization; all fields start as
 * null.
 */
package com.welriza.hob.more.virtualbeauty.data.model;

import java.io.Serializable;

public class UserProfileDetails implements Serializable {
    private String fileUri;
    private String firstName;
    private String lastName;
    private String age;

    public String getAge() {
        return age;
    }

    public String getFileUri() {
        return fileUri;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
