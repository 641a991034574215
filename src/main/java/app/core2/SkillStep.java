/*
 * Pairs a step kind code with a count as plain public fields.
 */
package app.core2;

public final class SkillStep {
    public byte kind;
    public int count;
}
