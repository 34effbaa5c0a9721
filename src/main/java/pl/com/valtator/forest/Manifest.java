package pl.com.valtator.forest;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * The permission name is built from the application id and matches BuildConfig.APPLICATION_ID.
   */
  public static final class permission {
    public static final String C2D_MESSAGE =
      "pl.com.valtator.forest.notebook.permission.C2D_MESSAGE";
  }
}
