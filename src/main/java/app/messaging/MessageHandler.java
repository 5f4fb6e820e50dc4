package app.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Takes message intents; each one's extras are kept as a MessageBundle, in arrival order. */
public class MessageHandler {
    public final List<MessageBundle> messages = new ArrayList<>();

    public void handleIntent(Intent intent) {
        // getExtras() is null for an intent with no extras, and that null is still added.
        messages.add(new MessageBundle(intent.getExtras()));
    }
}
