/*
 * Reads, writes or deletes one file under the external storage root on behalf of a page.
 * eventHandle parses the JSON request and confines filename to that root through resolveFilePath.
 * It then checks the image and video read permissions and dispatches on status to readTxt,
 * writeSDFile or delete. The outcome is sent back as a JSON EventResultMsgBean, through
 * h5ExecuteCallBack when a WebView is given and through the uni-app callback otherwise. Rejected
 * requests and missing permissions get no answer at all.
 */
package cn.lornelor.cloudnanyang.uni_h5_event.event;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.uni_h5_event.activity.PermissionActivity;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventFileIOBean;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventResultMsgBean;

import com.google.gson.Gson;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class EventFileIO extends BaseEvent {

    /**
     * The two permissions gating every operation, resolved once per instance through
     * PermissionUtil.
     */
    private String[] mPermissions = {
            PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission()
    };

    //手机SD卡的根目录路径
    private final String DIRECTORY_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Returns null on every path, so results reach the caller only through the callback. Callers
     * must resend the request after a permission grant, because the grant does not resume the
     * operation.
     */
    @Override
    public String eventHandle(Context context, WebView webView, Object object, DCUniMPJSCallback callBack, String h5ChannelCode, String h5CallBackName) {
        if (null == object) return null;
        // A null object, a null bean or an empty filename ends the call silently, with no
        // callback.
        EventFileIOBean eventFileIOBean = new Gson().fromJson(object.toString(), EventFileIOBean.class);

        if (eventFileIOBean==null||TextUtils.isEmpty(eventFileIOBean.getFilename()))return null;
        // A null path means the name resolved to the root itself or outside it, and the request is
        // dropped.
        String filePath = resolveFilePath(eventFileIOBean.getFilename());
        if (filePath == null) return null;

        //权限检查
        String[] permissionArray = new String[]{mPermissions[0], mPermissions[1]};
        // Any entry returned here is treated as a missing permission. Both permissions are
        // requested again, not just the missing one.
        String[] requestList = PermissionUtil.checkPermissionArray(context, permissionArray);
        if (requestList.length != 0) {
            if (null !=webView) {
                // With a WebView the context is assumed to be an Activity so the system dialog can
                // be shown directly. The uni-app side goes through PermissionActivity instead.
                // Both use request code 103.
                PermissionUtil.requestPermissionsWrapper((Activity) context, permissionArray, 103);
            } else {
                PermissionActivity.jumpPage(context, permissionArray, 103);
            }
            // Nothing is written to the callback here, so the page sees no reply until it retries.
            return null;
        }
        String msg="";
        EventResultMsgBean eventResultMsgBean=new EventResultMsgBean();
        if ("0".equals(eventFileIOBean.getStatus())){//读取
            // A missing or unreadable file yields "", because readTxt swallows the exception.
            msg = readTxt(filePath);
            eventResultMsgBean.setMsg(msg);
        }
        else if ("1".equals(eventFileIOBean.getStatus())&&!TextUtils.isEmpty(eventFileIOBean.getContent())){//写入
            try {
                // Existing content decides the write. An empty or absent file is always written. A
                // non-empty file is overwritten only when force is "true", in any letter case.
                String oldStr = readTxt(filePath);
                if (TextUtils.isEmpty(oldStr)){
                    writeSDFile(filePath,eventFileIOBean.getContent());
                }else {
                    if ("true".equalsIgnoreCase(eventFileIOBean.getForce())){
                        writeSDFile(filePath,eventFileIOBean.getContent());
                    }
                }
                // The message is set even when force blocked the write, so the reply does not show
                // whether the file changed.
                msg="写入";
                eventResultMsgBean.setMsg(msg);
            }catch (IOException e){
                // On a write failure the message stays unset, but the bean is still sent below.
                e.printStackTrace();
            }

        }
        else if ("2".equals(eventFileIOBean.getStatus())){//删除
            delete(filePath);
            msg="删除";
            eventResultMsgBean.setMsg(msg);
        }

        // Reached for every status, including unknown ones and a write with empty content. Those
        // cases send a bean whose message was never set.
        if (null !=webView) {
            h5ExecuteCallBack(webView,h5CallBackName,new Gson().toJson(eventResultMsgBean));
        } else {
            callBack.invoke(new Gson().toJson(eventResultMsgBean));
        }

        return null;
    }

    //解析SD卡根目录下的文件路径，超出根目录时返回null
    private String resolveFilePath(String fileName) {
        // Both sides are made canonical so that ".." segments and symlinks are resolved before the
        // prefix test. With a root of /sdcard, "notes/a.txt" gives /sdcard/notes/a.txt, while
        // "../x" gives /x and is rejected.
        try {
            File base = new File(DIRECTORY_PATH).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            String basePath = base.getPath();
            // The trailing separator keeps a sibling such as /sdcard2/x from matching /sdcard. It
            // also rejects "." and "", which resolve to the root itself.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            if (target.getPath().startsWith(prefix)) {
                return target.getPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //手机SD写入txt动作
    private void writeSDFile(String fileName, String fileContent) throws IOException {
        File txtFile = new File(fileName);
        // FileOutputStream truncates an existing file, so the content replaces the old text rather
        // than being appended.
        FileOutputStream fos = new FileOutputStream(txtFile);
        // Uses the platform default charset, which is UTF-8 on Android and matches the UTF-8 read
        // in readTxt.
        fos.write(fileContent.getBytes());
        fos.close();
    }

    //手机SD读取txt动作
    private String readTxt(String filePath) {
        String text = "";
        try {
            File txtFile = new File(filePath);
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(txtFile), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            String separator = "";
            // 分行读取
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined with "\n" and no trailing newline, so "a\r\nb\n" comes back as
                // "a\nb".
                text += separator + line;
                separator = "\n";
            }
        } catch (Exception e) {
            // Any failure, including a missing file, returns whatever was read so far, which is
            // often "".
            e.printStackTrace();
        }

        return text;
    }

    /**
     * 删除文件，可以是单个文件或文件夹
     *
     * @param fileName 被删除的文件名
     * @return 如果删除成功，则返回true，否则返回false
     */
    private boolean delete(String fileName) {

        // The boolean result is ignored by eventHandle, and delete replies the same way whether or
        // not anything was removed.
        File file = new File(fileName);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                return deleteSingleFile(fileName);
            } else {
                return deleteDirectory(fileName);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    private boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    private boolean deleteDirectory(String filePath) {
        //如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            // File normalises the trailing separator away, so the appended one does not change
            // which path is used.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are removed depth-first, and the loop stops at the first failure. Entries
        // already deleted stay deleted.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        // The directory itself is removed last, since File.delete fails on a non-empty directory.
        if (!flag) {
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

}
