package formatting

/** "name: value" on a line of its own, as the vendor list prints itself. */
fun StringBuilder.appendField(name: String, value: Any?): StringBuilder = append(name).append(": ").append(value).append('\n')

/** A field whose value may run over several lines (the lists): after a blank line. */
fun StringBuilder.appendFields(name: String, value: Any?): StringBuilder = append('\n').appendField(name, value)
