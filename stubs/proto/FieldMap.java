// Stand-in for protobuf-lite's map field
package proto;

public class FieldMap<K, V> extends java.util.LinkedHashMap<K, V> {}
