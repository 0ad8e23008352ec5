package com.shimo.office.desktop;

import com.shimo.office.shark.desktop.DesktopExportInfo;

/** Stand-in: spreadsheet export request builder; the request builds itself. */
public class DesktopExportInfoBuilder {

    public static DesktopExportInfo newBuilder() { return new DesktopExportInfo(); }
}
