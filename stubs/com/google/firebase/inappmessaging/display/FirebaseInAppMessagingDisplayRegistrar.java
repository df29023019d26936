// Stand-in for In-App Messaging Display's registrar
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, components.Container container) {
        return new Display(container);
    }

    public record Display(components.Container container) {}
}
