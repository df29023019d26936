// Stand-in for Firebase In-App Messaging Display's registrar: builds the display from the container
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, components.Container container) {
        return new Display(container);
    }

    public record Display(components.Container container) {
    }
}
