package com.shimo.office.desktop;

import com.shimo.office.shark.desktop.DesktopImportInfo;

/** Stand-in: spreadsheet import request builder; the request builds itself. */
public class DesktopImportInfoBuilder {

    public static DesktopImportInfo newBuilder() { return new DesktopImportInfo(); }
}
