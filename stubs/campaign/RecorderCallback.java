// Stand-in for FIAM's recorder step
package campaign;

public record RecorderCallback(Object target, int kind) {}
