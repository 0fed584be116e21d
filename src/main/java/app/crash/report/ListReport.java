/*
 * Formats a list of strings as a report with a title and a description. The factory rejects null
 * arguments before building it, and format joins the list under the description with CRLF breaks.
 */
package app.crash.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListReport extends ReportFormatter<List<String>> {
    public final String title;
    public final String description;
    public static final ListReportFactory factory = new ListReportFactory(null);

    @Override
    public String getTitle() {
        return title;
    }

    public static final class ListReportFactory {
        public ListReportFactory() {
        }


        public final ListReport create(List<String> list, String title, String description) {
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            return new ListReport(list, title, description, null);
        }

        public /* synthetic */ ListReportFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    public ListReport(List<String> list, String title, String description) {
        super(list);
        this.title = title;
        this.description = description;
    }

    public /* synthetic */ ListReport(List list, String title, String description,  DefaultConstructorMarker defaultConstructorMarker) {
        this(list, title, description);
    }

    @Override
    public String format(List<String> list) {
        // A null or empty list yields an empty string, so no description line is written either.
        // Otherwise the description ends with a colon and CRLF, and every item is preceded by
        // CRLF. So description "Errors" with items "a" and "b" gives "Errors:\r\n\r\na\r\nb", with
        // a blank line before the first item.
        if (list != null && !list.isEmpty()) {
        StringBuilder sb = new StringBuilder();

            sb.append(description + ":\r\n");
            for (String str : list) {
                sb.append("\r\n");
                sb.append(str);
            }
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
            return sb2;
        }
        return "";
    }
}
