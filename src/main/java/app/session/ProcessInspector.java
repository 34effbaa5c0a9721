package app.session;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.common.util.ProcessUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state and cannot be built from outside; it is reached through INSTANCE, created once in
 * the static initializer.
 */
public final class ProcessInspector {

    public static final ProcessInspector INSTANCE;

    private ProcessInspector() {
    }

    /** Creates a {@link ProcessDetails}. */
    private final ProcessDetails createProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        return new ProcessDetails(processName, pid, importance, isDefaultProcess);
    }

    /** Lists the running processes that share the caller's uid. */
    public final List listRunningProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only processes running under this uid are kept. Other apps' processes never reach the
        // result.
        final int uid = context.getApplicationInfo().uid;
        String currentProcessName = context.getApplicationInfo().processName;

        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> processList = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // If the service is missing or returns no list, a replacement is used here so the loops
        // below never dereference null.
        if (processList == null) {
            processList = CollectionsKt.emptyList();
        }
        Iterable runningAppProcessInfoList = CollectionsKt.filterNotNull(processList);
        ArrayList arrayList = new ArrayList();

        Iterator it = runningAppProcessInfoList.iterator();
        while (it.hasNext()) {

            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            if (runningAppProcessInfo.uid == uid) {
                arrayList.add(runningAppProcessInfo);
            }
        }

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it2.next();
            String processName = runningAppProcessInfo.processName;

            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            // isDefaultProcess comes from comparing each entry's name with the application's
            // configured process name through Intrinsics.areEqual. It is not based on pid.
            arrayList2.add(createProcessDetails(processName, runningAppProcessInfo.pid, runningAppProcessInfo.importance, Intrinsics.areEqual(runningAppProcessInfo.processName, currentProcessName)));
        }
        return arrayList2;

    }

    /**
     * Gets the current process details from the list returned by {@link #listRunningProcesses},
     * or creates new details if no entry has the current pid.
     */
    public final ProcessDetails currentProcessDetails(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final int myPid = android.os.Process.myPid();

        // Linear scan in which the first entry whose pid equals myPid wins.
        Iterator it = listRunningProcesses(context).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ProcessDetails) next).getPid() == myPid) {
                break;
            }

        }
        ProcessDetails details = (ProcessDetails) next;
        // Fallback when this pid is absent from the list. Importance is 0 and isDefaultProcess is
        // false, even if this is the main process.
        if (details == null) {
            details = createProcessDetails(currentProcessName(), myPid, 0, false);
        }
        return details;
    }

    /** Gets the current process name, or an empty string if it cannot be read. */
    public final String currentProcessName() {
        // Process.myProcessName() exists from API 33 and Application.getProcessName() from API 28.
        // Older devices, and a null result on API 28 or later, fall through to ProcessUtils.getMyProcessName().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String myProcessName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
            return myProcessName;

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }

        String processName = ProcessUtils.getMyProcessName();
        // A null here turns into an empty string, so this path never returns null.
        if (processName == null) {
            return "";
        }
        return processName;
    }

    static {
        INSTANCE = new ProcessInspector();
    }
}
