/*
 * Enumerates every error kind the app can report: unexpected, authorisation and database failures;
 * API transport, ApiErrCl, ApiErrSv and redirect outcomes; and encryption, preference and asset
 * faults. A long run of form-validation results follows, for card, password, ID, mail, PIN and
 * access-code input. The enum has no fields, so a constant is identified only by itself, its
 * name() and its ordinal(). allValues() returns the whole set as a hand-written array in
 * declaration order.
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.exception;

/**
 * エラー種別.
 */
public enum ErrorType {
    /**
     * No constant has fields, so ordinal() is just its position in this list. Inserting, removing
     * or reordering any line shifts the ordinal of every constant after it. allValues() copies
     * this order by hand, so any such change must be made there as well.
     */
    ApplicationUnexpected,      //想定外例外、該当するエラー詳細なし.
    /**
     * This is a separate constant from ApiErrClUnauthorized further down, so a comparison against
     * one of them never matches the other.
     */
    Unauthorised,               //無権限とみなされたため強制ログアウト.
    Database,                   //データベースエラー.
    /**
     * Kept apart from Database so that a failed migration run during an app update can be told
     * apart from any other database failure just by comparing constants.
     */
    DatabaseMigration,          //アプリ更新時のデータベースマイグレーション処理エラー.

    //region Api.
    Api,                    //APIエラー発生.
    //Network.
    ApiNoConnectionNetwork, //ネットワーク接続なし.
                            //JSON.
    ApiResponseJsonError,       //Analysis by JSON failed.
    /**
     * The three ApiFailed constants split a failed exchange by how it ended: no response at all, a
     * timeout, or anything else. ApiFailedOther is the fallback when neither of the first two
     * fits.
     */
    ApiFailedNoResponse,        //通信失敗、レスポンスなし.
    ApiFailedResponseTimeout,   //通信失敗、タイムアウト.
    ApiFailedOther,             //通信失敗、その他.
                                //ApiErrCl.
    ApiErrClBadRequest,         //パラメータ不正.
    /**
     * The ApiErrCl run covers rejections reported for a request: bad parameters, authorisation,
     * the forbidden cases, not found and conflict. ApiErrClOther catches any rejection none of the
     * others names. The version-up and certificate cases sit in the same run.
     */
    ApiErrClUnauthorized,       //UNAUTHORIZED AUTHORIZATION_TIMEOUT.
    /**
     * The two device-specific forbidden cases come before the general ApiErrClForbidden. Code that
     * tests only for ApiErrClForbidden therefore does not match either device case.
     */
    ApiErrClForbiddenDeviceSingle,  //アプリが異なる端末.
    ApiErrClForbiddenDeviceRisk,    //異なる端末からのアクセス（リスク判定）.
    ApiErrClForbidden,          //アクセス禁止.
    ApiErrClNotFound,           //リソース取得失敗.
    ApiErrClConflict,           //重複エラー.
    ApiErrClOther,              //不明なエラー.
    ApiErrClVersionUpNeeded,    //要アプリバージョンアップ.
    ApiErrClInvalidCert,        //サーバ証明書不一致.

    //ApiErrSv.
    ApiErrSvInterval,          //システムエラー、インターバルエラー.
    /**
     * The outage constants separate a scheduled stop, a temporary stop and any other stop.
     * ApiErrSvOther is the fallback for an ApiErrSv condition that matches neither the interval
     * nor any of the outage cases.
     */
    ApiErrSvServicePlannedOutage,//システムエラー、サービス定期停止時間.
    ApiErrSvServiceTemporaryOutage, //臨時停止時間.
    ApiErrSvServiceOutage,      //定期・臨時ではない停止時間.
    ApiErrSvOther,              //上記いずれにも該当しない、それ以外.

    //ApiRedirect.
    ApiRedirectRedirected,      //リダイレクション.
    /**
     * The redirect pair gives one constant for a redirection and a fallback for any other redirect
     * outcome.
     */
    ApiRedirectOther,           //リダイレクション、その他.

    /**
     * This is distinct from both ApplicationUnexpected and the plain Api constant. It marks an
     * unexpected failure inside the API-calling path itself, rather than an API error that was
     * received or an unexpected error anywhere in the app.
     */
    ApiUnexpectedError,         //API呼び出し処理で想定外のエラー.
    //endregion

    //region MbsClient.
    MbsClientNotInitialized,    // モバイルサービスクライアントが未初期化.
    /**
     * MbsClientOthers is the fallback for this pair. Any MbsClient failure that is not the
     * not-initialised case maps here.
     */
    MbsClientOthers,            // モバイルサービス関連例外 該当なし
                                //endregion

    //region Others.
    // 分析時例外.
    JSONParse,                      // JSON解析時例外.
                                    // 暗号化
    EncryptInApplication,           // アプリで定義した暗号化処理に失敗.
    /**
     * The two encryption constants distinguish a failure in the app's own encryption from one in
     * the mobile service's. Code that reacts to encryption errors must check both.
     */
    EncryptInMbs,                   // モバイルサービスにて暗号化処理に失敗.
    /**
     * This marks an attempt to store a value that the business rules forbid. It covers neither a
     * read failure nor a storage failure.
     */
    Preference,                     // SharedPreferenceに業務上不整合な値を設定しようとした.
                                    // ファイル
    Assets,                         // Assetsディレクトリ内のファイルの読み込み失敗.
                                    //endregion

                                    //region Validation.
    UserIdInput,                        //IDの入力をしてください.
    /**
     * The login fields get one constant each, for missing input only. Neither has a length or
     * format constant the way the later groups do.
     */
    UserPasswordInput,                  //パスワードの入力をしてください.

    /**
     * The credit-card group opens with one constant for the card information as a whole. Each of
     * the four number segments, CardNo1 to CardNo4, then gets the same three checks in the same
     * order: Require, Length, InputNumber.
     */
    EntryCreditCardInfoCardRequire,                            //クレジットカード：カード情報の入力をしてください.
    EntryCreditCardInfoCardNo1Require,                         //クレジットカード：カード番号の入力をしてください.
    EntryCreditCardInfoCardNo1Length,                          //クレジットカード：カード番号の桁数が正しくありません.
    EntryCreditCardInfoCardNo1InputNumber,                     //クレジットカード：カード番号に数字以外の文字が含まれています.
    EntryCreditCardInfoCardNo2Require,                         //クレジットカード：カード番号の入力をしてください.
    EntryCreditCardInfoCardNo2Length,                          //クレジットカード：カード番号の桁数が正しくありません.
    EntryCreditCardInfoCardNo2InputNumber,                     //クレジットカード：カード番号に数字以外の文字が含まれています.
    EntryCreditCardInfoCardNo3Require,                         //クレジットカード：カード番号の入力をしてください.
    EntryCreditCardInfoCardNo3Length,                          //クレジットカード：カード番号の桁数が正しくありません.
    EntryCreditCardInfoCardNo3InputNumber,                     //クレジットカード：カード番号に数字以外の文字が含まれています.
    EntryCreditCardInfoCardNo4Require,                         //クレジットカード：カード番号の入力をしてください.
    EntryCreditCardInfoCardNo4Length,                          //クレジットカード：カード番号の桁数が正しくありません.
    EntryCreditCardInfoCardNo4InputNumber,                     //クレジットカード：カード番号に数字以外の文字が含まれています.
    /**
     * The expiry checks run from coarse to fine. First comes one constant for both parts being
     * empty, then the month checks, including Exist for a month value that is not valid, then the
     * year checks, which have no Exist, and finally a single constant for the combined date.
     */
    EntryCreditCardInfoExpirationDateMonthYearRequire,         //クレジットカード：有効期限の入力をしてください.
    EntryCreditCardInfoExpirationDateMonthRequire,             //クレジットカード：有効期限（月）の入力をしてください.
    EntryCreditCardInfoExpirationDateMonthLength,              //クレジットカード：有効期限（月）の桁数が正しくありません.
    EntryCreditCardInfoExpirationDateMonthExist,               //クレジットカード：有効な有効期限（月）を入力してください.
    EntryCreditCardInfoExpirationDateMonthInputNumber,         //クレジットカード：有効期限（月）に数字以外の文字が含まれています.
    EntryCreditCardInfoExpirationDateYearRequire,              //クレジットカード：有効期限（年）の入力をしてください.
    EntryCreditCardInfoExpirationDateYearLength,               //クレジットカード：有効期限（年）の桁数が正しくありません.
    EntryCreditCardInfoExpirationDateYearInputNumber,         //クレジットカード：有効期限（年）に数字以外の文字が含まれています.
    EntryCreditCardInfoExpirationDate,                         //クレジットカード：有効期限が正しくありません.
    /**
     * For the security code, the credit group's order is Require, Length, InputNumber. The debit
     * group lists the same three checks as Require, InputNumber, Length, and allValues() follows
     * each group's own order.
     */
    EntryCreditCardInfoSecurityCodeRequire,                    //クレジットカード：セキュリティコードの入力をしてください.
    EntryCreditCardInfoSecurityCodeLength,                     //クレジットカード：セキュリティコードの桁数が正しくありません.
    EntryCreditCardInfoSecurityCodeInputNumber,                //クレジットカード：セキュリティコードに数字以外の文字が含まれています.
    /**
     * The kana name fields use Format in place of InputNumber, because they are checked for
     * allowed characters rather than digits. The surname and given name each have Require, Format
     * and Length.
     */
    EntryCreditCardInfoKanaSeiRequire,                         //クレジットカード：カナ 姓の入力をしてください.
    EntryCreditCardInfoKanaSeiFormat,                          //クレジットカード：カナ 姓の項目に誤った値が入力されました.
    EntryCreditCardInfoKanaSeiLength,                          //クレジットカード：カナ 姓の文字数が正しくありません.
    EntryCreditCardInfoKanaMeiRequire,                         //クレジットカード：カナ 名の入力をしてください.
    EntryCreditCardInfoKanaMeiFormat,                          //クレジットカード：カナ 名の項目に誤った値が入力されました.
    EntryCreditCardInfoKanaMeiLength,                          //クレジットカード：カナ 名の文字数が正しくありません.
    /**
     * The birth date gets a single constant with no separate Require, Length or Format split,
     * unlike every other credit-card field here.
     */
    EntryCreditCardInfoBirthday,                               //クレジットカード：生年月日を正しく入力をしてください.
    /**
     * The phone number follows the card-number pattern. TelRequire covers the number as a whole,
     * and Tel1 to Tel3 each carry Require, Length and InputNumber.
     */
    EntryCreditCardInfoTelRequire,                             //クレジットカード：電話番号の入力をしてください.
    EntryCreditCardInfoTel1Require,                            //クレジットカード：電話番号の入力をしてください.
    EntryCreditCardInfoTel1Length,                             //クレジットカード：電話番号の桁数が正しくありません.
    EntryCreditCardInfoTel1InputNumber,                        //クレジットカード：電話番号に数字以外の文字が含まれています.
    EntryCreditCardInfoTel2Require,                            //クレジットカード：電話番号の入力をしてください.
    EntryCreditCardInfoTel2Length,                             //クレジットカード：電話番号の桁数が正しくありません.
    EntryCreditCardInfoTel2InputNumber,                        //クレジットカード：電話番号に数字以外の文字が含まれています.
    EntryCreditCardInfoTel3Require,                            //クレジットカード：電話番号の入力をしてください.
    EntryCreditCardInfoTel3Length,                             //クレジットカード：電話番号の桁数が正しくありません.
    EntryCreditCardInfoTel3InputNumber,                        //クレジットカード：電話番号に数字以外の文字が含まれています.

    /**
     * The debit-card group repeats the credit-card fields under the EntryDebitCardInfo prefix. The
     * month order differs, with InputNumber before Exist, as does the security-code order, and
     * allValues() keeps both orders.
     */
    EntryDebitCardInfoCardRequire,                             //デビットカード：カード番号の入力をしてください.
    EntryDebitCardInfoCardNo1Require,                          //デビットカード：カード番号の入力をしてください.
    EntryDebitCardInfoCardNo1Length,                           //デビットカード：カード番号の桁数が正しくありません.
    EntryDebitCardInfoCardNo1InputNumber,                      //デビットカード：カード番号に数字以外の文字が含まれています.
    EntryDebitCardInfoCardNo2Require,                          //デビットカード：カード番号の入力をしてください.
    EntryDebitCardInfoCardNo2Length,                           //デビットカード：カード番号の桁数が正しくありません.
    EntryDebitCardInfoCardNo2InputNumber,                      //デビットカード：カード番号に数字以外の文字が含まれています.
    EntryDebitCardInfoCardNo3Require,                          //デビットカード：カード番号の入力をしてください.
    EntryDebitCardInfoCardNo3Length,                           //デビットカード：カード番号の桁数が正しくありません.
    EntryDebitCardInfoCardNo3InputNumber,                      //デビットカード：カード番号に数字以外の文字が含まれています.
    EntryDebitCardInfoCardNo4Require,                          //デビットカード：カード番号の入力をしてください.
    EntryDebitCardInfoCardNo4Length,                           //デビットカード：カード番号の桁数が正しくありません.
    EntryDebitCardInfoCardNo4InputNumber,                      //デビットカード：カード番号に数字以外の文字が含まれています.
    EntryDebitCardInfoExpirationDateMonthYearRequire,          //デビットカード：有効期限の入力をしてください.
    EntryDebitCardInfoExpirationDateMonthRequire,              //デビットカード：有効期限（月）の入力をしてください.
    EntryDebitCardInfoExpirationDateMonthLength,               //デビットカード：有効期限（月）の桁数が正しくありません.
    EntryDebitCardInfoExpirationDateMonthInputNumber,          //デビットカード：有効期限（月）に数字以外の文字が含まれています.
    EntryDebitCardInfoExpirationDateMonthExist,                //デビットカード：有効な有効期限（月）を入力してください.
    EntryDebitCardInfoExpirationDateYearRequire,               //デビットカード：有効期限（年）の入力をしてください.
    EntryDebitCardInfoExpirationDateYearLength,                //デビットカード：有効期限（年）の桁数が正しくありません.
    EntryDebitCardInfoExpirationDateYearInputNumber,           //デビットカード：有効期限（年）に数字以外の文字が含まれています.
    EntryDebitCardInfoExpirationDate,                          //デビットカード：有効期限が正しくありません.
    EntryDebitCardInfoSecurityCodeRequire,                     //デビットカード：セキュリティコードの入力をしてください.
    EntryDebitCardInfoSecurityCodeInputNumber,                 //デビットカード：セキュリティコードに数字以外の文字が含まれています.
    EntryDebitCardInfoSecurityCodeLength,                      //デビットカード：セキュリティコードの桁数が誤っています.
    EntryDebitCardInfoKanaSeiRequire,                          //デビットカード：カナ 姓の入力をしてください.
    EntryDebitCardInfoKanaSeiFormat,                           //デビットカード：カナ 姓の項目に誤った値が入力されました.
    EntryDebitCardInfoKanaSeiLength,                           //デビットカード：カナ 姓の文字数が正しくありません.
    EntryDebitCardInfoKanaMeiRequire,                          //デビットカード：カナ 名の入力をしてください.
    EntryDebitCardInfoKanaMeiFormat,                           //デビットカード：カナ 名の項目に誤った値が入力されました.
    EntryDebitCardInfoKanaMeiLength,                           //デビットカード：カナ 名の文字数が正しくありません.
    EntryDebitCardInfoBirthday,                                //デビットカード：生年月日を正しく入力をしてください.
    EntryDebitCardInfoTelRequire,                              //デビットカード：電話番号の入力をしてください.
    EntryDebitCardInfoTel1Require,                             //デビットカード：電話番号の入力をしてください.
    EntryDebitCardInfoTel1Length,                              //デビットカード：電話番号の桁数が正しくありません.
    /**
     * All three phone-segment InputNumber constants carry the prefix EntryDeditCardInfo rather
     * than EntryDebitCardInfo. Code or a search keyed on the EntryDebitCardInfo prefix will not
     * find them.
     */
    EntryDeditCardInfoTel1InputNumber,                         //デビットカード：電話番号に数字以外の文字が含まれています.
    EntryDebitCardInfoTel2Require,                             //デビットカード：電話番号の入力をしてください.
    EntryDebitCardInfoTel2Length,                              //デビットカード：電話番号の桁数が正しくありません.
    EntryDeditCardInfoTel2InputNumber,                         //デビットカード：電話番号に数字以外の文字が含まれています.
    EntryDebitCardInfoTel3Require,                             //デビットカード：電話番号の入力をしてください.
    EntryDebitCardInfoTel3Length,                              //デビットカード：電話番号の桁数が正しくありません.
    EntryDeditCardInfoTel3InputNumber,                         //デビットカード：電話番号に数字以外の文字が含まれています.

    /**
     * This card group has one overall number constant followed by four segments with Require,
     * Length and InputNumber. Its two code constants have no InputNumber, and the group has no
     * expiry, name or phone checks.
     */
    EntryWaonCardInfoCardNoRequire,                            //WAON：カード番号の入力をしてください.
    EntryWaonCardInfoCardNo1Require,                           //WAON：カード番号（一段目）の入力をしてください.
    EntryWaonCardInfoCardNo1Length,                            //WAON：カード番号（一段目）の桁数が正しくありません.
    EntryWaonCardInfoCardNo1InputNumber,                       //WAON：カード番号（一段目）に数字以外の文字が含まれています.
    EntryWaonCardInfoCardNo2Require,                           //WAON：カード番号（二段目）の入力をしてください.
    EntryWaonCardInfoCardNo2Length,                            //WAON：カード番号（二段目）の桁数が正しくありません.
    EntryWaonCardInfoCardNo2InputNumber,                       //WAON：カード番号（二段目）に数字以外の文字が含まれています.
    EntryWaonCardInfoCardNo3Require,                           //WAON：カード番号（三段目）の入力をしてください.
    EntryWaonCardInfoCardNo3Length,                            //WAON：カード番号（三段目）の桁数が正しくありません.
    EntryWaonCardInfoCardNo3InputNumber,                       //WAON：カード番号（三段目）に数字以外の文字が含まれています.
    EntryWaonCardInfoCardNo4Require,                           //WAON：カード番号（四段目）の入力をしてください.
    EntryWaonCardInfoCardNo4Length,                            //WAON：カード番号（四段目）の桁数が正しくありません.
    EntryWaonCardInfoCardNo4InputNumber,                       //WAON：カード番号（四段目）に数字以外の文字が含まれています.
    EntryWaonCardInfoCodeRequire,                              //WAON：認証コードの入力をしてください.
    EntryWaonCardInfoCodeLength,                               //WAON：認証コードの桁数が正しくありません.
                                                               //パスワード.
    CurrentPasswordInputRequire,                //現在のパスワードの入力をしてください.
    /**
     * The current password gets only Require, Format and Length. The comparison rules, such as
     * differing from the current password or the ID, apply to the new password alone.
     */
    CurrentPasswordInputFormat,                 //現在のパスワードに誤った値が入力されました.
    CurrentPasswordInputLength,                 //現在のパスワードの文字数が正しくありません.

    NewPasswordInputRequire,                    //新しいパスワードの入力をしてください.
    NewPasswordInputFormat,                     //新しいパスワードに誤った値が入力されました.
    NewPasswordInputLength,                     //新しいパスワードの文字数が正しくありません.
    /**
     * On top of the basic checks, the new password carries four rule constants. Each names a
     * separate condition: equal to the current password, a sequential digit run, a single repeated
     * character, or equal to the user ID.
     */
    NewPasswordInputSameCurrent,                //新しいパスワードは現在のパスワードと異なる値を設定してください.
    NewPasswordInputSequential,                 //新しいパスワードに「1234」「4321」の連続した数字を使用することはできません.
    NewPasswordInputSingleChar,                 //新しいパスワードに「AAAA」などの同一英数小文字を使用することはできません.
    NewPasswordInputSameId,                     //新しいパスワードにユーザIDは使用できません.

    ConfirmPasswordInputRequire,                //新しいパスワード（確認）の入力をしてください.
    ConfirmPasswordInputFormat,                 //新しいパスワード（確認）に誤った値が入力されました.
    ConfirmPasswordInputLength,                 //新しいパスワード（確認）の文字数が正しくありません.
    /**
     * The confirmation field has no sequence, repeat or ID rules of its own. Beyond its basic
     * checks it only has to match the new password, which this constant reports.
     */
    ConfirmPasswordInputSame,                   //新しいパスワードと新しいパスワード（確認）が一致しません.

    /**
     * A second set of content rules for the password covers a required digit, a required letter or
     * symbol, and a ban on four identical characters in a row. It is defined for both the new and
     * the confirmation fields, while NewPasswordInputSingleChar above remains a separate constant.
     */
    NewPasswordInputNotContainsNumber,                              // パスワードは数字を含んでください.
    NewPasswordInputNotContainsAlphabetOrSymbols,                  // パスワードは英字or記号を含んでください.
    NewPasswordInputSameFourCharacter,                  // パスワードは同じ文字を4回続けて利用できません.
    ConfirmPasswordInputNotContainsNumber,              // （確認）パスワードは数字を含んでください.
    ConfirmPasswordInputNotContainsAlphabetOrSymbols,   // （確認）パスワードは英字or記号を含んでください.
    ConfirmPasswordInputSameFourCharacter,              // （確認）パスワードは同じ文字を4回続けて利用できません.

    /**
     * The new and confirmation ID groups mirror the password pair's Require, Format and Length
     * checks plus one Same check each. They have no sequence, repeat or content rules.
     */
    NewSquareIdInputRequire,            //新しい四角IDの入力をしてください.
    NewSquareIdInputFormat,             //新しい四角IDに誤った値が入力されました.
    NewSquareIdInputLength,             //新しい四角IDの文字数が正しくありません.
    NewSquareIdInputSame,               //新しい四角IDは現在の四角IDと異なる値を設定してください.

    ConfirmSquareIdInputRequire,        //新しい四角ID（確認）の入力をしてください.
    ConfirmSquareIdInputFormat,         //新しい四角ID（確認）に誤った値が入力されました.
    ConfirmSquareIdInputLength,         //新しい四角ID（確認）の文字数が正しくありません.
    ConfirmSquareIdInputSame,           //新しい四角IDと新しい四角ID（確認）が一致しません.

    MailAddressInputRequire,            //メールアドレスを入力してください.
    /**
     * Mail address input has only a missing check and a format check. There is no length constant.
     */
    MailAddressInputFormat,             //メールアドレスの書式が誤っています.

    //endregion

    CreditCardWithdrawalAccountUseCaseMonthNotFund, //引落し口座：該当月なし.

    ImageDownloadFailed,            // 画像のダウンロード失敗時例外.
    QrCodeIdFormat,                 // QRコードIDの形式が正しくありません.
    /**
     * These two constants separate a companion ID app that is absent from one that is present but
     * too old to work with.
     */
    AeonIdNotInstalled,             // IDアプリがインストールされていない.
    AeonIdOldVersionCode,           // IDアプリに互換性がない.

                                    // check pin
    PinInputRequire,                // PINの入力をしてください.
    /**
     * PIN input is checked in three groups. The first has five constants, including sequence and
     * repeat rules. The confirmation group has Require, Length and Same but no Format. The PinCode
     * group has Require, Length and Format.
     */
    PinInputLength,                 // 現在のPINの文字数が正しくありません.
    PinInputFormat,                 // 現在のPINに誤った値が入力されました.
    PinInputSequential,             // 現在のPINに「1234」「4321」の連続した数字を使用することはできません.
    PinInputSingleChar,             // 現在のPINに「4444」などの同一英数小文字を使用することはできません.
                                    // confirm pin
    PinConfirmInputRequire,         // PIN（確認）の入力をしてください.
    PinConfirmInputLength,          // PINの文字数が正しくありません.
    PinConfirmInputSame,            // 現在のPINとPIN（確認）が一致しません.

                                    // check access code input
    AccessCodeInputRequire,         // Access codeの入力をしてください.
    /**
     * The access code gets only a missing check and a length check. It has no format or sequence
     * constants.
     */
    AccessCodeInputLength,          // Access codeの文字数が正しくありません.

                                    // check pin code
    PinCodeInputRequire,            // PINの入力をしてください.
    PinCodeInputLength,             // PINの文字数が正しくありません.
    PinCodeFormat,                  // PINに誤った値が入力されました.

    ContainsBothSportsAuthorityAndOthers,   // 複数種別の混在.

    /**
     * This is the last constant. Its semicolon ends the constant list, so a constant added after
     * it must take over the semicolon, leaving a comma here.
     */
    CardNumberInquiryNotVc;                 // カード番号照会：VCではない.

    /**
     * Builds a new array on every call, listing every constant in declaration order, the same
     * content and order that values() yields. A caller that changes the returned array does not
     * affect later calls. Because the list is typed out by hand, a constant added to the enum but
     * not here is missing from the result.
     */
    public static final ErrorType[] allValues() {
        return new ErrorType[]{
                ApplicationUnexpected,
                Unauthorised,
                Database,
                DatabaseMigration,
                Api,
                ApiNoConnectionNetwork,
                ApiResponseJsonError,
                ApiFailedNoResponse,
                ApiFailedResponseTimeout,
                ApiFailedOther,
                ApiErrClBadRequest,
                ApiErrClUnauthorized,
                ApiErrClForbiddenDeviceSingle,
                ApiErrClForbiddenDeviceRisk,
                ApiErrClForbidden,
                ApiErrClNotFound,
                ApiErrClConflict,
                ApiErrClOther,
                ApiErrClVersionUpNeeded,
                ApiErrClInvalidCert,
                ApiErrSvInterval,
                ApiErrSvServicePlannedOutage,
                ApiErrSvServiceTemporaryOutage,
                ApiErrSvServiceOutage,
                ApiErrSvOther,
                ApiRedirectRedirected,
                ApiRedirectOther,
                ApiUnexpectedError,
                MbsClientNotInitialized,
                MbsClientOthers,
                JSONParse,
                EncryptInApplication,
                EncryptInMbs,
                Preference,
                Assets,
                UserIdInput,
                UserPasswordInput,
                EntryCreditCardInfoCardRequire,
                EntryCreditCardInfoCardNo1Require,
                EntryCreditCardInfoCardNo1Length,
                EntryCreditCardInfoCardNo1InputNumber,
                EntryCreditCardInfoCardNo2Require,
                EntryCreditCardInfoCardNo2Length,
                EntryCreditCardInfoCardNo2InputNumber,
                EntryCreditCardInfoCardNo3Require,
                EntryCreditCardInfoCardNo3Length,
                EntryCreditCardInfoCardNo3InputNumber,
                EntryCreditCardInfoCardNo4Require,
                EntryCreditCardInfoCardNo4Length,
                EntryCreditCardInfoCardNo4InputNumber,
                EntryCreditCardInfoExpirationDateMonthYearRequire,
                EntryCreditCardInfoExpirationDateMonthRequire,
                EntryCreditCardInfoExpirationDateMonthLength,
                EntryCreditCardInfoExpirationDateMonthExist,
                EntryCreditCardInfoExpirationDateMonthInputNumber,
                EntryCreditCardInfoExpirationDateYearRequire,
                EntryCreditCardInfoExpirationDateYearLength,
                EntryCreditCardInfoExpirationDateYearInputNumber,
                EntryCreditCardInfoExpirationDate,
                EntryCreditCardInfoSecurityCodeRequire,
                EntryCreditCardInfoSecurityCodeLength,
                EntryCreditCardInfoSecurityCodeInputNumber,
                EntryCreditCardInfoKanaSeiRequire,
                EntryCreditCardInfoKanaSeiFormat,
                EntryCreditCardInfoKanaSeiLength,
                EntryCreditCardInfoKanaMeiRequire,
                EntryCreditCardInfoKanaMeiFormat,
                EntryCreditCardInfoKanaMeiLength,
                EntryCreditCardInfoBirthday,
                EntryCreditCardInfoTelRequire,
                EntryCreditCardInfoTel1Require,
                EntryCreditCardInfoTel1Length,
                EntryCreditCardInfoTel1InputNumber,
                EntryCreditCardInfoTel2Require,
                EntryCreditCardInfoTel2Length,
                EntryCreditCardInfoTel2InputNumber,
                EntryCreditCardInfoTel3Require,
                EntryCreditCardInfoTel3Length,
                EntryCreditCardInfoTel3InputNumber,
                EntryDebitCardInfoCardRequire,
                EntryDebitCardInfoCardNo1Require,
                EntryDebitCardInfoCardNo1Length,
                EntryDebitCardInfoCardNo1InputNumber,
                EntryDebitCardInfoCardNo2Require,
                EntryDebitCardInfoCardNo2Length,
                EntryDebitCardInfoCardNo2InputNumber,
                EntryDebitCardInfoCardNo3Require,
                EntryDebitCardInfoCardNo3Length,
                EntryDebitCardInfoCardNo3InputNumber,
                EntryDebitCardInfoCardNo4Require,
                EntryDebitCardInfoCardNo4Length,
                EntryDebitCardInfoCardNo4InputNumber,
                EntryDebitCardInfoExpirationDateMonthYearRequire,
                EntryDebitCardInfoExpirationDateMonthRequire,
                EntryDebitCardInfoExpirationDateMonthLength,
                EntryDebitCardInfoExpirationDateMonthInputNumber,
                EntryDebitCardInfoExpirationDateMonthExist,
                EntryDebitCardInfoExpirationDateYearRequire,
                EntryDebitCardInfoExpirationDateYearLength,
                EntryDebitCardInfoExpirationDateYearInputNumber,
                EntryDebitCardInfoExpirationDate,
                EntryDebitCardInfoSecurityCodeRequire,
                EntryDebitCardInfoSecurityCodeInputNumber,
                EntryDebitCardInfoSecurityCodeLength,
                EntryDebitCardInfoKanaSeiRequire,
                EntryDebitCardInfoKanaSeiFormat,
                EntryDebitCardInfoKanaSeiLength,
                EntryDebitCardInfoKanaMeiRequire,
                EntryDebitCardInfoKanaMeiFormat,
                EntryDebitCardInfoKanaMeiLength,
                EntryDebitCardInfoBirthday,
                EntryDebitCardInfoTelRequire,
                EntryDebitCardInfoTel1Require,
                EntryDebitCardInfoTel1Length,
                EntryDeditCardInfoTel1InputNumber,
                EntryDebitCardInfoTel2Require,
                EntryDebitCardInfoTel2Length,
                EntryDeditCardInfoTel2InputNumber,
                EntryDebitCardInfoTel3Require,
                EntryDebitCardInfoTel3Length,
                EntryDeditCardInfoTel3InputNumber,
                EntryWaonCardInfoCardNoRequire,
                EntryWaonCardInfoCardNo1Require,
                EntryWaonCardInfoCardNo1Length,
                EntryWaonCardInfoCardNo1InputNumber,
                EntryWaonCardInfoCardNo2Require,
                EntryWaonCardInfoCardNo2Length,
                EntryWaonCardInfoCardNo2InputNumber,
                EntryWaonCardInfoCardNo3Require,
                EntryWaonCardInfoCardNo3Length,
                EntryWaonCardInfoCardNo3InputNumber,
                EntryWaonCardInfoCardNo4Require,
                EntryWaonCardInfoCardNo4Length,
                EntryWaonCardInfoCardNo4InputNumber,
                EntryWaonCardInfoCodeRequire,
                EntryWaonCardInfoCodeLength,
                CurrentPasswordInputRequire,
                CurrentPasswordInputFormat,
                CurrentPasswordInputLength,
                NewPasswordInputRequire,
                NewPasswordInputFormat,
                NewPasswordInputLength,
                NewPasswordInputSameCurrent,
                NewPasswordInputSequential,
                NewPasswordInputSingleChar,
                NewPasswordInputSameId,
                ConfirmPasswordInputRequire,
                ConfirmPasswordInputFormat,
                ConfirmPasswordInputLength,
                ConfirmPasswordInputSame,
                NewPasswordInputNotContainsNumber,
                NewPasswordInputNotContainsAlphabetOrSymbols,
                NewPasswordInputSameFourCharacter,
                ConfirmPasswordInputNotContainsNumber,
                ConfirmPasswordInputNotContainsAlphabetOrSymbols,
                ConfirmPasswordInputSameFourCharacter,
                NewSquareIdInputRequire,
                NewSquareIdInputFormat,
                NewSquareIdInputLength,
                NewSquareIdInputSame,
                ConfirmSquareIdInputRequire,
                ConfirmSquareIdInputFormat,
                ConfirmSquareIdInputLength,
                ConfirmSquareIdInputSame,
                MailAddressInputRequire,
                MailAddressInputFormat,
                CreditCardWithdrawalAccountUseCaseMonthNotFund,
                ImageDownloadFailed,
                QrCodeIdFormat,
                AeonIdNotInstalled,
                AeonIdOldVersionCode,
                PinInputRequire,
                PinInputLength,
                PinInputFormat,
                PinInputSequential,
                PinInputSingleChar,
                PinConfirmInputRequire,
                PinConfirmInputLength,
                PinConfirmInputSame,
                AccessCodeInputRequire,
                AccessCodeInputLength,
                PinCodeInputRequire,
                PinCodeInputLength,
                PinCodeFormat,
                ContainsBothSportsAuthorityAndOthers,
                CardNumberInquiryNotVc,
        };
    }

}
