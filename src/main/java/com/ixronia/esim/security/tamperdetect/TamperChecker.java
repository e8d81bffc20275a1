/*
 * Decides whether the app looks altered by combining three checks: the first signer certificate's
 * SHA-1 must equal one of two expected hashes, the installing package must be on a three-name
 * whitelist, and the app must not be debuggable. The expected values come from StringTable once,
 * at class initialization. Each helper logs a debug line when its check fails.
 */
package com.ixronia.esim.security.tamperdetect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TamperChecker
{
    private static final String primarySignatureHash = StringTable.getPrimarySignatureHash();
    private static final String secondarySignatureHash = StringTable.getSecondarySignatureHash();

    /**
     * Built once, in the order StringTable's One, Two, Three; hasValidInstaller copies it into a
     * list on each call.
     */
    private static final String[] installerWhitelist = {
        StringTable.getInstallerPackageOne(),
        StringTable.getInstallerPackageTwo(),
        StringTable.getInstallerPackageThree()
    };

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; for example byte -1 masks to
     * 0xFF and gives "FF", and byte 10 gives "0A". An empty array gives an empty string.
     */
    private static String toHex(byte[] data) {
        final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int tmp = data[i] & 0xFF;
            result[i * 2] = hexChars[tmp >>> 4]; // High nibble char
            result[i * 2 + 1] = hexChars[tmp & 0x0F]; // Low nibble char
        }

        return new String(result);
    }

    private static String sha1Hex(byte[] data) throws NoSuchAlgorithmException
    {
        // If the "SHA1" algorithm name is not available, this throws NoSuchAlgorithmException,
        // which hasValidSignature catches, leaving the signature invalid.
        MessageDigest digest = MessageDigest.getInstance("SHA1");
        digest.update(data);
        byte[] hashBytes = digest.digest();
        return toHex(hashBytes);
    }

    private static boolean isDebuggable(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        if((appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // App is debuggable
            Log.d("TamperDetection", "App is debuggable");
            return true;
        }

        return false;
    }

    private static boolean hasValidInstaller(Context context)
    {
        List<String> installerWhitelistList = new ArrayList<>(Arrays.asList(installerWhitelist));
        PackageManager pm = context.getPackageManager();
        String installer = pm.getInstallerPackageName(context.getPackageName());
        boolean validInstaller = false;

        // A null installer name counts as invalid, as does any name not exactly equal to a
        // whitelist entry.
        if (installer != null)
        {
            validInstaller = installerWhitelistList.contains(installer);
        }

        if (!validInstaller)
        {
            Log.d("TamperDetection", "App installer not valid");
        }

        return validInstaller;
    }

    private static boolean hasValidSignature(Context context)
    {
        boolean result = false;

        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            // Only the first signer is hashed; an empty signer array leaves the result false.
            Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();

            if (signatures.length > 0)
            {
                Signature signature = signatures[0];
                String signatureHash = sha1Hex(signature.toByteArray());
                result = primarySignatureHash.equals(signatureHash) || secondarySignatureHash.equals(signatureHash);
            }
        }
        catch (Exception e)
        {
            // Any exception, including a missing package or digest algorithm, is logged and leaves
            // the result false.
            Log.e("TamperDetection", e.getMessage(), e);
        }

        if (!result)
        {
            Log.d("TamperDetection", "App signature not valid");
        }

        return result;
    }

    public boolean isTampered(Context context)
    {
        // The checks short-circuit left to right, so a bad signature skips the installer and
        // debuggable checks and their log lines.
        return !hasValidSignature(context) || !hasValidInstaller(context) || isDebuggable(context);
    }
}
