/*
 * Holds one province name, used when choosing where a bank card was opened; the name is its only
 * field.
 */
package com.torsavio.module.rpc.response.wallet;

/**
 * A province, for the bank card's place of opening.
 */
public class Province {
    private String name;

    public Province() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
