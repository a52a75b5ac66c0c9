/*
 * Pairs a display name with an id; OptionsAdapter shows getName() as row text.
 */
package com.welriza.hob.util.custom_bottom_sheet_dialog;

public class OptionItem {
    private String name;
    private String id;

    public OptionItem(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
