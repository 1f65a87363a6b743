/*
 * Wraps an integer result code; of creates a new instance on every call.
 */
package app.schedule;

public class RuleResult {
    public int code;

    public RuleResult(int code) {
        this.code = code;
    }

    public static RuleResult of(int code) {
        return new RuleResult(code);
    }
}
