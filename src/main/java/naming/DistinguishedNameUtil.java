/*
 * Turns attribute type-value pairs into "type=value" text, and normalizes values for comparison.
 * escapeValue writes a string value with special characters escaped; any other value becomes "#"
 * followed by AxisRenderer's encoding of its bytes. unescapeName does the reverse for such "#"
 * values, then collapses runs of spaces.
 */
package naming;

import strutil.KLineDataController;

import encoders.AxisRenderer;

import java.io.IOException;
import java.util.Hashtable;

import asn1.EncodableValue;
import asn1.Entry2;
import asn1.UniversalString;
import asn1.AxisLabel;

public class DistinguishedNameUtil {

    // 追加属性信息
    public static void appendAttribute(StringBuffer buffer, x500.TypeValuePair entry, Hashtable table) {
        String str = (String) table.get(entry.getType());
        // If the table has no name for the type, the type's getId() text is written instead.
        buffer.append(str == null ? entry.getType().getId() : str);
        buffer.append('=');
        buffer.append(escapeValue(entry.getValue()));
    }

    public static String bytesToString(byte[] data) {
        char[] cs = new char[data.length];
        for (int i = 0; i != cs.length; i++) {
            // The & 0xff stops sign extension, so byte -1 becomes char 255 rather than 0xFFFF.
            cs[i] = (char) (data[i] & 0xff);
        }
        return new String(cs);
    }

    // 规范化名称字符串：以 # 开头的按十六进制编码解码，并合并连续空格
    public static String unescapeName(String str) {

        String str2 = str.trim();
        String trim = KLineDataController.normalize(str2);

        // If the decoded value is not an AxisLabel, the "#" text is kept unchanged.
        if (trim.length() > 0 && trim.charAt(0) == '#') {
            Entry2 decodeName = decodeHexName(trim);

            if (decodeName instanceof AxisLabel) {
                AxisLabel label = (AxisLabel) decodeName;
                trim = KLineDataController.normalize(label.getString().trim());
            }
        }

        return collapseSpaces(trim);
    }

    // 编码值
    public static String escapeValue(EncodableValue node) {
        StringBuffer buffer = new StringBuffer();
        String str;

        // UniversalString values take the encoded path even when they are AxisLabel instances.
        if (!(node instanceof AxisLabel) || (node instanceof UniversalString)) {
            str = "#" + bytesToString(AxisRenderer.encode(node.toPrimitive().getEncoded()));
        } else {
            str = ((AxisLabel) node).getString();
            if (str.length() > 0 && str.charAt(0) == '#') {
                str = "\\" + str;
            }
        }
        buffer.append(str);

        int i = buffer.length();
        // Starting at 2 keeps the backslash added before a leading "#" from being escaped again,
        // so "#a,b" becomes "\#a\,b".
        int start = (buffer.length() < 2 || buffer.charAt(0) != '\\' || buffer.charAt(1) != '#') ? 0 : 2;

        for (int j = start; j != i; j++) {
            char c = buffer.charAt(j);
            if (c == ',' || c == '\"' || c == '\\' || c == '+' || c == '=' || c == '<' || c == '>' || c == ';') {
                buffer.insert(j, "\\");
                // Advancing both j and i skips the inserted backslash and the character it
                // escapes.
                j++;
                i++;
            }
        }
        return buffer.toString();
    }

    // 解码十六进制名称字符串
    public static Entry2 decodeHexName(String trim) {
        try {
            byte[] decoded = AxisRenderer.decode(trim.substring(1));
            return Entry2.fromByteArray(decoded);
        } catch (IOException e) {
            // The checked IOException is wrapped in an unchecked IllegalStateException, so
            // unescapeName throws it without declaring it.
            throw new IllegalStateException("unknown encoding in name: " + e);
        }
    }

    // 合并空格
    public static String collapseSpaces(String attrValue) {
        StringBuffer buf = new StringBuffer();
        if (attrValue.length() != 0) {
            char lastChar = attrValue.charAt(0);
            buf.append(lastChar);

            for (int i = 1; i < attrValue.length(); i++) {
                char ch = attrValue.charAt(i);
                // Only runs of ' ' collapse, so "a   b" becomes "a b", while tabs are kept as they
                // are.
                if (lastChar != ' ' || ch != ' ') {
                    buf.append(ch);
                }
                lastChar = ch;
            }
        }
        return buf.toString();
    }
}
