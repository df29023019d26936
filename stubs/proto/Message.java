// Stand-in for protobuf-lite's message and builder
package proto;

public abstract class Message implements Cloneable {
    protected Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Builder newBuilder(Message source) { return new Builder(source); }

    public static class Builder {
        public Message instance;

        Builder(Message source) { instance = source; }
        /**
         * Always copies; protobuf-lite copies only after build.
         */
        public void copyOnWrite() { instance = instance.copy(); }
        public Message build() { return instance; }
    }
}
