package cn.valnoro.app.utils.file;

import android.graphics.Bitmap;

import cn.valnoro.app.utils.sync.Todo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class WriteFile {
    private File file;
    private String writeOn;
    private String returnOn;
    /**
     * When null, results are dropped; postErr and postSaveOK both check for this.
     */
    private WriteReturn onReturn;

    public WriteFile(String filePath) {
        this.file = new File(filePath);
    }

    public WriteFile(File file) {
        this.file = file;
    }

    public WriteFile writeOn(String on) {
        writeOn = on;
        return this;
    }

    public WriteFile returnOn(String on) {
        returnOn = on;
        return this;
    }

    public void write(byte[] datas, boolean append) {
        Todo.getInstance().in(() -> {
            FileOutputStream outputStream = null;
            try {
                // With append true, bytes go to the end of the file; with false, the file is
                // truncated first.
                outputStream = new FileOutputStream(file, append);
                outputStream.write(datas);
                postSaveOK();
            } catch (FileNotFoundException e) {
                // Failing to open the path, for example because the parent folder is missing, is
                // reported as pathErr; other I/O failures are reported as writeErr.
                postErr(WriteErr.pathErr);
            } catch (IOException e) {
                postErr(WriteErr.writeErr);
            } finally {
                try {
                    if(outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                }
            }
        }, writeOn);

    }

    public void write(String text, boolean append) {
        // Uses the platform default charset, so the bytes written depend on the device; the
        // Charset overload fixes the encoding.
        write(text, Charset.defaultCharset(), append);
    }

    public void write(String text, Charset charset, boolean append) {
        write(text.getBytes(charset), append);
    }

    public void write(Bitmap bitmap) {
        Todo.getInstance().in(() -> {
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                // Always overwrites the file. Quality 100 matters for JPEG and WEBP, while PNG
                // ignores the quality value.
                bitmap.compress(getFormat(), 100, outputStream);
                outputStream.flush();
                postSaveOK();
            } catch (FileNotFoundException e) {
                postErr(WriteErr.pathErr);
            } catch (IOException e) {
                postErr(WriteErr.writeErr);
            } finally {
                try {
                    if(outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                }
            }
        }, writeOn);

    }

    /**
     * The format is chosen by suffix, checked only in all-lowercase or all-uppercase form: "a.png"
     * gives PNG and "b.JPG" gives JPEG, while "c.jpeg" or "d.Png" fall through to WEBP.
     */
    private Bitmap.CompressFormat getFormat() {
        String fileName = file.getName();
        Bitmap.CompressFormat format = null;
        if (fileName.endsWith("PNG") || fileName.endsWith("png")) {
            format = Bitmap.CompressFormat.PNG;
        } else if (fileName.endsWith("JPG") || fileName.endsWith("jpg")) {
            format = Bitmap.CompressFormat.JPEG;
        } else {
            format = Bitmap.CompressFormat.WEBP;
        }
        return format;
    }

    private void postErr(WriteErr err) {
        if (onReturn == null) return;
        Todo.getInstance().in(() -> {
            onReturn.writeErr(file, err);
        }, returnOn);
    }

    private void postSaveOK() {
        if (onReturn == null) return;
        Todo.getInstance().in(() -> {
            onReturn.writeSuccessful(file);
        }, returnOn);
    }

    public WriteFile onReturn(WriteReturn r) {
        onReturn = r;
        return this;
    }

    public enum WriteErr {
        pathErr, writeErr
    }

    public interface WriteReturn {
        void writeSuccessful(File file);

        void writeErr(File file, WriteErr err);
    }
}
