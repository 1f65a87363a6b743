/*
 * Contract for quote data access: single or batched parameter queries returning a K-line
 * controller, plus a parser.
 */
package quote;

import androidx.annotation.NonNull;

import app.launch.Launcher;

import app.net2.KLineDataController;

public interface QuoteService {
    KLineDataController query(@NonNull String... params);

    KLineDataController queryAll(@NonNull String[]... params);

    Launcher getParser();
}
