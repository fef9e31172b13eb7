// Plain stand-in for the XMLtoPDF library (com.gkemon.XMLtoPDF, not served by the registries), written for this project.
package com.gkemon.XMLtoPDF;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Writes the texts of views into a one-page PDF under external storage. The page lists the text
 * of every visible TextView (in tree order), one line each, in Helvetica. The PDF bytes are
 * written by hand, since android.graphics.pdf.PdfDocument is not usable everywhere.
 */
public final class PdfGenerator {

    public enum PageSize {
        A4(595, 842);

        final int width;
        final int height;

        PageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private PdfGenerator() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /** One builder for the whole chain; each step returns it. */
    public static final class Builder {
        private final List<View> views = new ArrayList<>();
        private PageSize pageSize = PageSize.A4;
        private String fileName = "document";
        private String folderName = "";

        /** Kept for the call chain; the file location does not depend on the context. */
        public Builder setContext(Context context) {
            return this;
        }

        public Builder fromViewSource() {
            return this;
        }

        public Builder fromView(View... views) {
            for (View v : views) {
                if (v != null) {
                    this.views.add(v);
                }
            }
            return this;
        }

        public Builder setDefaultPageSize(PageSize pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        /** Kept for the call chain; the stand-in never opens the file. */
        public Builder openPDFafterGeneration(boolean open) {
            return this;
        }

        /** Writes the PDF now, on the calling thread, and then tells the listener. */
        public void build(PdfGeneratorListener listener) {
            List<String> lines = new ArrayList<>();
            for (View v : views) {
                collectTexts(v, lines);
            }
            File file = new File(Environment.getExternalStorageDirectory(), folderName + "/" + fileName + ".pdf");
            try {
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create folder " + dir);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(pdfBytes(lines, pageSize.width, pageSize.height));
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onFailure(new FailureResponse(e));
                }
                return;
            }
            if (listener != null) {
                listener.onSuccess(new SuccessResponse(file));
            }
        }
    }

    /** Adds the text of each visible TextView under view, in tree order; hidden subtrees are skipped. */
    static void collectTexts(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            lines.add(text == null ? "" : text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), lines);
            }
        }
    }

    /** A minimal PDF 1.4 file: one page of width x height points, one Helvetica line per entry. */
    static byte[] pdfBytes(List<String> lines, int width, int height) {
        StringBuilder content = new StringBuilder("BT\n/F1 12 Tf\n16 TL\n40 " + (height - 50) + " Td\n");
        for (String line : lines) {
            content.append('(').append(escape(line)).append(") Tj T*\n");
        }
        content.append("ET\n");
        int length = content.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height + "]"
                        + " /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + length + " >>\nstream\n" + content + "endstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] offsets = new int[objects.length];
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\n")
                .append("startxref\n").append(xref).append("\n%%EOF\n");
        write(out, tail.toString());
        return out.toByteArray();
    }

    /** Escapes \ ( ) for a PDF string and turns control characters into spaces. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') {
                b.append('\\').append(c);
            } else {
                b.append(c < ' ' ? ' ' : c);
            }
        }
        return b.toString();
    }

    /** Latin-1 bytes; characters outside it become '?'. */
    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
