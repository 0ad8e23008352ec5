package com.shimo.office.shark.desktop;

/** Stand-in: export request, its own builder; it uses only the paths. */
public class DesktopExportInfo {

    String shimoFilePath;
    String outputOfficeFilePath;

    public void setShimoFilePath(String path) { shimoFilePath = path; }
    public void setOutputOfficeFilePath(String path) { outputOfficeFilePath = path; }
    public void setOffline(boolean offline) { }
    public void setRequestId(String id) { }
    public void setToken(String token) { }
    public void setSavePassword(String password) { }

    public DesktopExportInfo shimoFilePath(String path) { shimoFilePath = path; return this; }
    public DesktopExportInfo outputOfficeFilePath(String path) { outputOfficeFilePath = path; return this; }
    public DesktopExportInfo requestId(String id) { return this; }
    public DesktopExportInfo token(String token) { return this; }
    public DesktopExportInfo savePassword(String password) { return this; }
    public DesktopExportInfo clientConfig(String config) { return this; }
    public DesktopExportInfo build() { return this; }
}
