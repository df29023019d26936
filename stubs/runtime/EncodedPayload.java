// Stand-in for transport-runtime's encoded payload
package runtime;

public record EncodedPayload(transport.Encoding encoding, byte[] bytes) {}
