/*
 * Stores and finds certificate files in the app-private "dex" directory returned by
 * Context.getDir. Names are built from that directory, a slash, the isSign number, filePrefix and
 * the certificate name, so buildFilePath, certFileExists and createCertDir all produce the same
 * path. writeCertFile and readCertFile instead take full paths. deleteCertFiles removes every
 * entry whose name contains "WDFile" followed by a container name, and a single instance is kept,
 * holding the Context from the first getInstance call.
 */
package cn.com.welmenix.key;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CertFileStore {

    private static CertFileStore instance = null;

    public  static String exCertName  = "EXCERT";
    public  static String signCertName = "SIGNCERT";
    public  static String bigCertName = "BIGCERT";

    public  int sizeLimit = 224;
    public  static String filePrefix = "BOCWDFile";

    /**
     * These fields are reused across calls, and each read or write overwrites them.
     */
    File  currentFile;
    FileInputStream inputStream;
    FileOutputStream outputStream;

    public  Context context;

    private CertFileStore(Context browser) {
        this.context = browser;
    }

    public static CertFileStore getInstance(Context app) {
        if (instance == null) {
            instance = new CertFileStore(app);
        }
        return instance;
    }

    private  String getDexDir() {
        String dir;

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // getDir creates the directory if needed and returns it, and both branches of the
            // storage-state check lead to that same directory.
            dir = context.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();
        } else {
            dir = context.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();
        }

        return dir;
    }



    public static boolean fileExists( String filePath){

        File file = new File(filePath);
        return (file.exists());
    }

    public final void writeCertFile(String file, byte[] data) {

        if (data != null) {
            try {
                // An existing file is deleted and recreated, so the append-mode stream writes into
                // an empty file. A null data array writes nothing, and any exception is caught
                // without a result, so the caller cannot tell whether the write succeeded.
                currentFile = new File(file);

                if (currentFile.exists()) {
                    currentFile.delete();
                }

                currentFile.createNewFile();
                outputStream = new FileOutputStream(currentFile, true);
                outputStream.write(data);
            } catch (Exception e) {
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                };
            }
        }
    }

    public  boolean certFileExists(String certName,int isSign) {

        String type = Integer.toString(isSign);
        String filePath =  getDexDir() +"/" + type + filePrefix + certName;

        File file = new File(filePath);
        return file.exists();
    }

    // 读取文件内容，文件不存在或长度小于5字节时返回null
    public  final byte[] readCertFile(String file) {

        byte[] buffer = null;

        try {
            currentFile = new File(file);
            if (currentFile.exists()) {
                long fileSize = currentFile.length();
                // Files shorter than 5 bytes return null just like missing ones, and an
                // IOException also gives null.
                if (fileSize < 5) {
                    return buffer;
                }

                // The buffer is sized from File.length, and the file is read with a single read
                // call.
                buffer = new byte[(int) fileSize];
                inputStream = new FileInputStream(currentFile);
                inputStream.read(buffer);
            }
        } catch (IOException e) {
            buffer = null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
            };
        }

        return buffer;
    }

    public  String buildFilePath(String certName,int isSign) {

        String type = Integer.toString(isSign);

        // Example: isSign 1 and certName SIGNCERT give the dex directory, then "/1", then
        // filePrefix, then SIGNCERT.
        return getDexDir() +"/" + type + filePrefix + certName;
    }

    public  void deleteCertFiles(String containerName) {

        String filePath = getDexDir();

        File file = new File(filePath);
        File[] files = file.listFiles();

        for( int i = 0;i <files.length;i++){

            // 删除容器名下的文件
            if( files[i].getName().contains("WDFile"+containerName)){
                // Directories are emptied one level deep first, because File.delete fails on a
                // non-empty directory.
                if( files[i].isDirectory()){

                    File temp[] = files[i].listFiles();
                    for( int j = 0;j < temp.length;j++){
                        temp[j].delete();
                    }
                }
                files[i].delete();
            }
        }

    }

    public  boolean createCertDir(String dir,int isSign) {

        String type = Integer.toString(isSign);
        String filePath =  getDexDir() +"/" + type+filePrefix +dir;
        File file = new File(filePath);
        if (!file.exists()) {
            // Returns true even when the directory already existed or mkdir failed.
            file.mkdir();
        }
        return true;
    }

}
