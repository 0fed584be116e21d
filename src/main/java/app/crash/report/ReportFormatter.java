/*
 * describe puts getTitle directly before format of the stored value with no separator, so any
 * spacing must come from the title or the formatted text.
 */
package app.crash.report;

/**
 * A report over one value: its title followed by the value formatted as text.
 */
public abstract class ReportFormatter<T> implements Describable {
    public final T obj;

    public ReportFormatter(T obj) {
        this.obj = obj;
    }

    public abstract String getTitle();

    public abstract String format(T obj);

    @Override
    public String describe() {
        return getTitle() + format(obj);
    }
}
