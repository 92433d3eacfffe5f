/*
 * Reads descriptor element names into a set and converts an optional descriptor list to an array,
 * returning one shared empty array for null or empty input.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

@JvmField
internal val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = arrayOf()

/**
 * In the SerialDescriptorImpl branch the member elementNames is called, because members take
 * precedence over extensions, so this does not recurse.
 */
internal fun SerialDescriptor.elementNames(): Set<String> = when (this) {
    is SerialDescriptorImpl -> elementNames()
    else -> (0 until elementsCount).mapTo(HashSet(elementsCount)) { getElementName(it) }
}

internal fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> =
    if (this.isNullOrEmpty()) {
        EMPTY_DESCRIPTORS
    } else {
        this.toTypedArray()
    }
