// Stand-in for the Flutter engine/embedding, written for this project. No bytes are encoded: a codec only marks the message type.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
