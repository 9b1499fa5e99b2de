// Stand-in for the Intercom chat composer (com.intercom.composer.input.text.SendTextCallback): told the text that an input sends.
package com.intercom.composer.input.text;

import com.intercom.composer.input.Input;

public interface SendTextCallback {
    void textToBeSent(Input input, CharSequence text);
}
