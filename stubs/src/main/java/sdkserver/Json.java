/* Part of the SDK server stand-in (see SdkServer): writes the JSON it answers with. */
package sdkserver;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {

	private Json() {
	}

	/** A success answer: {"rs":1} and these members. */
	static String ok(Map<String, ?> members) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("rs", 1);
		m.putAll(members);
		return write(m);
	}

	/** A failure answer: {"rs":0,"reason":reason}. */
	static String fail(String reason) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("rs", 0);
		m.put("reason", reason);
		return write(m);
	}

	/** Writes a Map, a Collection, a String, a Number, a Boolean or null as JSON. */
	public static String write(Object o) {
		StringBuilder sb = new StringBuilder();
		write(o, sb);
		return sb.toString();
	}

	private static void write(Object o, StringBuilder sb) {
		if (o == null) {
			sb.append("null");
		} else if (o instanceof Number || o instanceof Boolean) {
			sb.append(o);
		} else if (o instanceof Map) {
			sb.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				write(String.valueOf(e.getKey()), sb);
				sb.append(':');
				write(e.getValue(), sb);
			}
			sb.append('}');
		} else if (o instanceof Collection) {
			sb.append('[');
			boolean first = true;
			for (Object e : (Collection<?>) o) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				write(e, sb);
			}
			sb.append(']');
		} else {
			sb.append('"');
			for (char c : o.toString().toCharArray()) {
				if (c == '"' || c == '\\') {
					sb.append('\\').append(c);
				} else if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
			sb.append('"');
		}
	}
}
