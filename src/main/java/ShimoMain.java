/*
 * Runs one document operation per process: it decodes a single Base64 JSON argument, picks a
 * handler by the "action" code and turns that handler's status into the process exit code. Each
 * handler copies named JSON fields (paths, request id, token, passwords) into a library request
 * object, calls one library entry point and wraps its status and message in a ShimoMain record.
 * main reads only code and msg from that record; handlers share no state.
 */
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.shimo.office.convertor.DesktopConvertInfo;
import com.shimo.office.convertor.DesktopConvertResult;
import com.shimo.office.convertor.DesktopFormatConvertor;
import com.shimo.office.convertor.ImageConvert;
import com.shimo.office.convertor.ShapeConvertor;
import com.shimo.office.desktop.DesktopExcelExport;
import com.shimo.office.desktop.DesktopExcelImport;
import com.shimo.office.desktop.DesktopExportInfoBuilder;
import com.shimo.office.desktop.DesktopImportInfoBuilder;
import com.shimo.office.encryptionanddecryption.EncryptionAndDecryption;
import com.shimo.office.encryptionanddecryption.EncryptionAndDecryptionResult;
import com.shimo.office.shark.common.ResponseResult;
import com.shimo.office.shark.desktop.DesktopExportInfo;
import com.shimo.office.shark.desktop.DesktopImportInfo;
import com.shimo.office.shark.desktop.DesktopOfficeExport;
import com.shimo.office.shark.desktop.DesktopOfficeImport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Carries a library result back to main, where code 0 means success and any other value becomes
 * the exit status.
 */
public record ShimoMain(int code, String msg) {

    // args[0] is a Base64-encoded JSON object whose "action" field selects the operation
    public static void main(String[] args) {
        try {
            // A missing args[0] or malformed Base64 throws here; the catch below turns that into
            // exit status 1.
            JSONObject json = JSON.parseObject(new String(Base64.getDecoder().decode(args[0]), StandardCharsets.UTF_8));
            String action = json.getString("action");
            // A JSON object without "action" gives a null string, and switching on null throws
            // NullPointerException, which also ends in exit 1.
            ShimoMain result = switch (action) {
                case "wi" -> importWord(json);
                case "wo" -> exportWord(json);
                case "ei" -> importExcel(json);
                case "eo" -> exportExcel(json);
                case "oc" -> officeConvert(json);
                case "ic" -> imageConvert(json);
                case "cc" -> chartConvert(json);
                case "ec" -> crypto(json);
                // An unknown code such as "xx" prints "param error: xx" and exits with 1.
                default -> throw new IllegalStateException("param error: " + action);
            };
            // For example, a library status of 3 prints its message to stderr and exits with 3;
            // System.exit does not return, so the exit(0) below runs only when code is 0.
            if (result.code != 0) {
                System.err.println(result.msg);
                System.exit(result.code);
            }
            System.exit(0);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            // The exception message can be null, in which case the text "null" is printed.
            System.exit(1);
        }
    }

    /**
     * Word import reads the Office file at inputFilePath and writes the result to outputFilePath;
     * absent JSON keys reach the setters as null.
     */
    private static ShimoMain importWord(JSONObject json) {
        DesktopImportInfo info = new DesktopImportInfo();
        info.setInputOfficeFilePath(json.getString("inputFilePath"));
        info.setShimoFilePath(json.getString("outputFilePath"));
        info.setOffline(true);
        info.setRequestId(json.getString("requestId"));
        info.setToken(json.getString("token"));
        info.setLoadPassword(json.getString("loadPassword"));
        ResponseResult<?> result = DesktopOfficeImport.execute(info);
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    /**
     * The export direction swaps the roles: inputFilePath is the source file and outputFilePath
     * receives the Office file.
     */
    private static ShimoMain exportWord(JSONObject json) {
        DesktopExportInfo info = new DesktopExportInfo();
        info.setShimoFilePath(json.getString("inputFilePath"));
        info.setOutputOfficeFilePath(json.getString("outputFilePath"));
        info.setOffline(true);
        info.setRequestId(json.getString("requestId"));
        info.setToken(json.getString("token"));
        info.setSavePassword(json.getString("savePassword"));
        ResponseResult<?> result = DesktopOfficeExport.execute(info);
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    /**
     * The Excel import uses a builder and sets no offline flag; its result type belongs to the
     * Excel framework, so its full name is needed to avoid clashing with the imported
     * ResponseResult.
     */
    private static ShimoMain importExcel(JSONObject json) {
        com.shimo.office.excel.framework.common.ResponseResult result = DesktopExcelImport.execute(DesktopImportInfoBuilder.newBuilder()
                .requestId(json.getString("requestId"))
                .token(json.getString("token"))
                .inputOfficeFilePath(json.getString("inputFilePath"))
                .shimoFilePath(json.getString("outputFilePath"))
                .loadPassword(json.getString("loadPassword"))
                .build());
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    private static ShimoMain exportExcel(JSONObject json) {
        // Unlike the Word export, this also forwards clientConfig as a raw string.
        com.shimo.office.excel.framework.common.ResponseResult result = DesktopExcelExport.execute(DesktopExportInfoBuilder.newBuilder()
                .requestId(json.getString("requestId"))
                .token(json.getString("token"))
                .shimoFilePath(json.getString("inputFilePath"))
                .outputOfficeFilePath(json.getString("outputFilePath"))
                .savePassword(json.getString("savePassword"))
                .clientConfig(json.getString("clientConfig"))
                .build());
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    /**
     * General format conversion is the only handler that passes both a load and a save password.
     */
    private static ShimoMain officeConvert(JSONObject json) {
        DesktopConvertInfo info = new DesktopConvertInfo();
        info.setInputFilePath(json.getString("inputFilePath"));
        info.setOutputFilePath(json.getString("outputFilePath"));
        info.setRequestId(json.getString("requestId"));
        info.setToken(json.getString("token"));
        info.setLoadPassword(json.getString("loadPassword"));
        info.setSavePassword(json.getString("savePassword"));
        DesktopConvertResult result = DesktopFormatConvertor.process(info);
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    /**
     * Image conversion needs only the two paths; request id and token are not read.
     */
    private static ShimoMain imageConvert(JSONObject json) {
        DesktopConvertInfo info = new DesktopConvertInfo();
        info.setInputFilePath(json.getString("inputFilePath"));
        info.setOutputFilePath(json.getString("outputFilePath"));
        DesktopConvertResult result = ImageConvert.convertToPng(info);
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

    private static ShimoMain chartConvert(JSONObject json) {
        DesktopConvertInfo info = new DesktopConvertInfo();
        info.setInputFilePath(json.getString("inputFilePath"));
        info.setOutputFilePath(json.getString("outputFilePath"));
        DesktopConvertResult result = ShapeConvertor.convertShape(info);
        return new ShimoMain(result.getStatus(), result.getMessage());
    }
    
    /**
     * The whole "secret" value goes to the library in one call. Only on status 0 is the returned
     * text written as UTF-8 to outputFilePath, replacing any existing content. A write failure
     * throws IOException, which main reports as exit 1.
     */
    private static ShimoMain crypto(JSONObject json) throws IOException {
        EncryptionAndDecryptionResult result = EncryptionAndDecryption.encryptionOrDecryption(json.getString("secret"));
        if (result.getStatus() == 0) {
            FileOutputStream out = new FileOutputStream(json.getString("outputFilePath"));
            out.write(result.getSecret().getBytes(StandardCharsets.UTF_8));
        }
        return new ShimoMain(result.getStatus(), result.getMessage());
    }

}
