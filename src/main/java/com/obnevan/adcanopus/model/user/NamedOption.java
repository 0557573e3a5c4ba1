/*
 * Pairs a public int id with a public text label, both set by the constructor.
 */
package com.obnevan.adcanopus.model.user;

public final class NamedOption {

    public int id;

    public String label;

    public NamedOption(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
