/*
 * Immutable value describing one running process: its name, pid, importance and whether it is the
 * app's default process. The constructor rejects a null name through
 * Intrinsics.checkNotNullParameter. equals and hashCode cover all four fields, so two records are
 * equal only when every field matches.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Details of a running Android process.
 */
public final class ProcessDetails {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        Intrinsics.checkNotNullParameter(processName, "processName");
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public final int getImportance() {
        return importance;
    }

    public final int getPid() {
        return pid;
    }

    public final String getProcessName() {
        return processName;
    }

    public final boolean isDefaultProcess() {
        return isDefaultProcess;
    }


    @Override // Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) other;
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override // Object
    public int hashCode() {
        // Folds the fields with multiplier 31, where Integer.hashCode(x) is x and the flag adds 1
        // or 0. Example: name "a" (hash 97), pid 1, importance 100, default true gives 97*31+1 =
        // 3008, 3008*31+100 = 93348, and 93348*31+1 = 2893789; larger values wrap around in int
        // arithmetic.
        return ((((((this.processName.hashCode() * 31) + Integer.hashCode(this.pid)) * 31) + Integer.hashCode(this.importance)) * 31) + (this.isDefaultProcess ? 1 : 0));
    }

    @Override // Object
    public String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ')';
    }
}
