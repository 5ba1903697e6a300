package cn.valnoro.app.utils.file;

import android.text.format.DateUtils;
import android.webkit.WebResourceResponse;

import cn.valnoro.app.utils.CipherUtils;
import cn.valnoro.app.utils.sync.Todo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WebResourceResponseProduce {
    private String url;
    public WebResourceResponseProduce(String url){
        this.url = url;
    }
    public WebResourceResponse produce(){
        if(!needProduce()) return null;
        return load();
    }
    public boolean needProduce(){
        String contentType = getMimeType();
        return contentType!=null;
    }
    private String getMimeType(){
        // Matches the extension at the end of the URL or just before a query string, so
        // ".../a.png?w=100" gives image/png.
        if (url.endsWith(".jpg")||url.contains(".jpg?")) {
            return "image/jpeg";
        } else if (url.endsWith(".png")||url.contains(".png?")) {
            return "image/png";
        } else if (url.endsWith(".gif")||url.contains(".gif?")) {
            return "image/gif";
        } else if (url.endsWith(".swf")||url.contains(".swf?")) {
            return "application/x-shockwave-flash";
        }
        return null;
    }
    public WebResourceResponse load() {
        String cacheName = CipherUtils.md5(url);
        File file = new File(FileUtil.getFilePath(cacheName, FileType.webview));
        if (!file.exists()) {
            Todo.getInstance().in(() -> {
                File tmpFile = null;
                try {
                    // The temp file is created in the cache folder itself, so the rename stays in
                    // one directory and the cache name only appears once the file is complete.
                    tmpFile = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
                    InputStream input = new URL(url).openConnection().getInputStream();
                    downloadAndStore(input, tmpFile);
                    // If the rename fails, the download is discarded, and a later request tries
                    // again.
                    if (!tmpFile.renameTo(file)) {
                        tmpFile.delete();
                    }
                } catch (IOException e) {
                    if (tmpFile != null) {
                        tmpFile.delete();
                    }
                }
            }, "io");

            try {
                // If the file is not present yet, the FileNotFoundException is swallowed and the
                // method falls through to return null.
                return new WebResourceResponse(getMimeType(), "UTF-8", new FileInputStream(file));
            } catch (FileNotFoundException e) {
            }

        } else {
            // Older than DateUtils.DAY_IN_MILLIS (86,400,000 ms): the file is deleted and the
            // recursive call takes the cache-miss branch.
            if(System.currentTimeMillis() - file.lastModified() > DateUtils.DAY_IN_MILLIS){
                file.delete();
                return load();
            }
            try {
                return new WebResourceResponse(getMimeType(), "UTF-8", new FileInputStream(file));
            } catch (FileNotFoundException e) {
            }
        }
        return null;
    }
    /**
     * Copies one byte at a time. The nested finally blocks close the output and then the input,
     * even when a read or write throws.
     */
    private void downloadAndStore(InputStream in, File saveFile) throws IOException {
        try {
            FileOutputStream out = new FileOutputStream(saveFile);
            try {
                int b = in.read();
                while (b != -1) {
                    out.write(b);
                    b = in.read();
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
