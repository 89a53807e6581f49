/*
 * Base for serializable text values whose string form is their text; serializer() returns
 * TextValueSerializer, the serializer the annotation names.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = TextValueSerializer::class)
public sealed class TextValue2 : ValueElement() {
    public override fun toString(): String {
        return this.text
    }

    public abstract val text: String

    public companion object {
        public fun serializer(): Serializer {
            return TextValueSerializer
        }
    }
}
