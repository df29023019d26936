// Stand-in for the data transport runtime's encoded payload
package runtime;

public record EncodedPayload(transport.Encoding encoding, byte[] bytes) {
}
