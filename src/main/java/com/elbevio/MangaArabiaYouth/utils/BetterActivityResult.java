package com.elbevio.MangaArabiaYouth.utils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import android.content.Intent;

/**
 * Registers an ActivityResultLauncher for its caller. It must be created while the caller is
 * being constructed or created (e.g. as a field), as the ActivityResult API requires.
 */
public class BetterActivityResult<Input, Result> {

    private BetterActivityResult(@NonNull ActivityResultCaller caller,
                                 @NonNull ActivityResultContract<Input, Result> contract) {
        caller.registerForActivityResult(contract, result -> {
        });
    }

    public static <Input, Result> BetterActivityResult<Input, Result> registerForActivityResult(
            @NonNull ActivityResultCaller caller, @NonNull ActivityResultContract<Input, Result> contract) {
        return new BetterActivityResult<>(caller, contract);
    }

    /**
     * For starting activities with an Intent and getting their ActivityResult back.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(
            @NonNull ActivityResultCaller caller) {
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }
}
