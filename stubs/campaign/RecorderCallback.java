// Stand-in for In-App Messaging's recorder step
package campaign;

public record RecorderCallback(Object target, int kind) {}
