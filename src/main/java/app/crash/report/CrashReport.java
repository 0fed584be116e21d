/*
 * Turns a throwable into a plain-text crash report. The factory rejects a null throwable before
 * building the report, and getTitle gives a fixed heading. format writes a header followed by
 * stack traces, with CRLF line endings.
 */
package app.crash.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public final class CrashReport extends ReportFormatter<Throwable> {
    public static final CrashReportFactory factory = new CrashReportFactory(null);

    @Override
    public String getTitle() {
        return "CRASH ERROR";
    }

    public CrashReport(Throwable obj) {
        super(obj);
    }

    public /* synthetic */ CrashReport(Throwable th, DefaultConstructorMarker defaultConstructorMarker) {
        this(th);
    }

    @Override
    public String format(Throwable add) {
        Writer stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        printWriter.write("\r\n");
        printWriter.write("Crash Stack Trace\r\n");
        if (add != null) {
            add.printStackTrace(printWriter);
        }
        // Walks the cause chain outward from the first cause and appends each cause's own trace
        // after a blank line. For a throwable with one cause, the text is the header, its trace, a
        // CRLF, then the cause's trace. A null argument yields only the header.
        Throwable cause = add != null ? add.getCause() : null;
        while (cause != null) {
            printWriter.write("\r\n");
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return stringWriter.toString();
    }

    public static final class CrashReportFactory {
        public CrashReportFactory() {
        }

        public final CrashReport create(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "t");
            return new CrashReport(th, null);
        }

        public /* synthetic */ CrashReportFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
