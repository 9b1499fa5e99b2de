// Stand-in for the Intercom chat composer (com.intercom.composer.input.Input): one input of the message composer.
package com.intercom.composer.input;

public abstract class Input {
    private final String name;

    protected Input(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
