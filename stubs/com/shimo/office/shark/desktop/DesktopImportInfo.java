package com.shimo.office.shark.desktop;

/** Stand-in: import request, its own builder; it uses only the paths. */
public class DesktopImportInfo {

    String inputOfficeFilePath;
    String shimoFilePath;

    public void setInputOfficeFilePath(String path) { inputOfficeFilePath = path; }
    public void setShimoFilePath(String path) { shimoFilePath = path; }
    public void setOffline(boolean offline) { }
    public void setRequestId(String id) { }
    public void setToken(String token) { }
    public void setLoadPassword(String password) { }

    public DesktopImportInfo inputOfficeFilePath(String path) { inputOfficeFilePath = path; return this; }
    public DesktopImportInfo shimoFilePath(String path) { shimoFilePath = path; return this; }
    public DesktopImportInfo requestId(String id) { return this; }
    public DesktopImportInfo token(String token) { return this; }
    public DesktopImportInfo loadPassword(String password) { return this; }
    public DesktopImportInfo build() { return this; }
}
