package com.shimo.office.shark.desktop;

import com.shimo.office.shark.common.ResponseResult;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/** Stand-in: import; the document file holds the office file as it is. */
public class DesktopOfficeImport {

    public static ResponseResult<?> execute(DesktopImportInfo info) {
        return copy(info.inputOfficeFilePath, info.shimoFilePath);
    }

    static ResponseResult<?> copy(String from, String to) {
        try {
            Files.copy(Path.of(from), Path.of(to), StandardCopyOption.REPLACE_EXISTING);
            return new ResponseResult<>(0, null);
        } catch (Exception e) {
            return new ResponseResult<>(2, e.toString());
        }
    }
}
