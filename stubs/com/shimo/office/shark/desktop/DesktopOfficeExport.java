package com.shimo.office.shark.desktop;

import com.shimo.office.shark.common.ResponseResult;

/** Stand-in: export; writes out the office file the document file holds. */
public class DesktopOfficeExport {

    public static ResponseResult<?> execute(DesktopExportInfo info) {
        return DesktopOfficeImport.copy(info.shimoFilePath, info.outputOfficeFilePath);
    }
}
