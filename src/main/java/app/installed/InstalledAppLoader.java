package app.installed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zenlavel.yunjiwan.base.Constant;

import support.log.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Runnable that lists third-party packages through the shell, resolves each to a PackageInfo and
 * publishes the filled list to Constant.installPackageList.
 */
public final class InstalledAppLoader implements Runnable {
    public final Activity activity;
    public final List packages;

    // Collects the third-party packages listed by the shell and stores them in Constant
    @Override
    public final void run() {
        // A package that can't be resolved is skipped; a failure of the listing itself stops the
        // loop, but the packages gathered so far are still published below.
        try {
            PackageManager packageManager = activity.getPackageManager();
            // The "-3" flag limits the listing to third-party packages. Each output line has the
            // form "package:<name>".
            Process process = Runtime.getRuntime().exec("pm list package -3");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // An unknown name (e.g. uninstalled during the scan) throws NameNotFoundException
                // and only that line is skipped.
                try {
                    PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(line.replace("package:", ""), PackageManager.GET_GIDS);
                    packages.add(packageInfo);
                    Logger.log("runCommand, line=" + line + "packageInfo.packageName:" + packageInfo.applicationInfo.loadLabel(packageManager).toString());
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.log("runCommand, line=" + line + ",e=" + e);
                }
            }
        } catch (Exception e) {
            Logger.log("runCommand,e=" + e);
        }
        // This runs on both the success and failure paths, so the list may be partial or empty.
        Constant.installPackageList = packages;
    }

    public InstalledAppLoader(Activity activity, List packages) {
        this.activity = activity;
        this.packages = packages;
    }

}
