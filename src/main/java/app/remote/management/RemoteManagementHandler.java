/*
 * Runs a remote management session that a push notification starts. The push is decrypted with the
 * stored session and MAC keys, and the CMS is authenticated against with a hash over the device
 * id, session id and device fingerprint. After that it loops: each 200 response is decrypted into
 * a ServiceMessage, which createTask maps to a RemoteTask. sendActivationProof then returns an
 * encrypted, counter-stamped proof, and its response carries the next message. The task executes
 * only after the CMS accepts that proof, and all key material is wiped when the session ends.
 */
package app.remote.management;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valbelix.cbp.dao.mobilecheck.MobileCheckResponse;
import com.valbelix.hce.sec.interfaces.RemoteManagementIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.internal.remote.management.tasks.RemoteTask;
import com.quatalin.hce.internal.remote.management.tasks.ResetMpaTask;
import com.quatalin.hce.internal.remote.management.tasks.WipeWalletTask;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Remote management handler.
 */
@Singleton
public final class RemoteManagementHandler implements RemoteManagementIF {

    private final Context context;
    private final DeviceKeys keyStore;
    private final RemoteManagementClient transport;
    private final WalletCardStore cardStore;
    private final WalletLogger logger;
    private final WalletReset cardManager;
    private final NetworkManager taskFactory;
    /**
     * Maps service IDs, matched exactly and case-sensitively, to codes; both createTask and
     * sendActivationProof resolve IDs here, so an unregistered ID gets no task and an empty proof.
     */
    private final HashMap<String, ServiceCode> serviceCodes;
    private final ProvisioningState provisioningState;
    private final DeviceFingerprint deviceFingerprint;
    private final StatusTaskFactory statusTaskFactory;
    private final TaskProvider taskProvider;
    private final AppInfo appInfo;

    @Inject
    RemoteManagementHandler(
            Context context,
            DeviceKeys keyStore,
            WalletCardStore cardStore,
            HTTPClient httpClient,
            WalletLogger logger,
            ProvisioningState provisioningState,
            WalletReset cardManager,
            StatusTaskFactory statusTaskFactory,
            TaskProvider taskProvider,
            DeviceFingerprint deviceFingerprint,
            NetworkManager taskFactory
    ) {
        this.context = context;
        this.keyStore = keyStore;
        this.cardStore = cardStore;
        this.provisioningState = provisioningState;
        this.logger = logger;
        this.taskFactory = taskFactory;
        this.cardManager = cardManager;
        // The transport is built here from the injected HTTP client and logger; it is not injected
        // itself.
        this.transport = new RemoteManagementClient(httpClient, logger);
        this.serviceCodes = new HashMap<>(17);
        // This must run after the map is created above; it fills the 11 known service IDs.
        registerServiceCodes();
        this.appInfo = createAppInfo(context, logger);
        this.statusTaskFactory = statusTaskFactory;
        this.taskProvider = taskProvider;
        this.deviceFingerprint = deviceFingerprint;
    }

    private void registerServiceCodes() {
        serviceCodes.put("GETDEVICEINFORMATION", ServiceCode.GETDEVICEINFORMATION);
        serviceCodes.put("REMOTEWIPE", ServiceCode.REMOTEWIPE);
        serviceCodes.put("RESETMPA", ServiceCode.RESETMPA);
        serviceCodes.put("DESTKNKEYCHANGE", ServiceCode.DESTKNKEYCHANGE);
        serviceCodes.put("DESTKNSTATUS", ServiceCode.DESTKNSTATUS);
        serviceCodes.put("DESREPRESO", ServiceCode.DESREPRESO);
        serviceCodes.put("PROVISIONCP", ServiceCode.PROVISIONCP);
        serviceCodes.put("PROVISIONSUK", ServiceCode.PROVISIONSUK);
        serviceCodes.put("DELETE", ServiceCode.DELETE);
        serviceCodes.put("RESUME", ServiceCode.RESUME);
        serviceCodes.put("SUSPEND", ServiceCode.SUSPEND);
    }

    /*
    Entry point for all remote management push messages.
     */
    @Override
    public void processPushNotification(String pushNotification) {
        // Without a session key the method returns at once, before the session loop and before the
        // cards are forgotten.
        byte[] sessionKey = keyStore.getSessionKey();
        if(sessionKey == null || sessionKey.length == 0) {
            logger.warn("Ignoring remote management message because decryption keys are not set");
            return;
        }
        byte[] macKey = keyStore.getMacKey();

        EncryptedMessage message;
        byte[] cms;
        try {
            message = new EncryptedMessage(ByteUtils.decodeHex(pushNotification));
            cms = ByteUtils.decryptMessage(message.getIv(), message.getTag(), sessionKey, macKey);
        } catch (final Exception exc) {
            logger.error(exc, "Push message decryption failed");
            return;
        }
        byte[] fingerPrintValue = null;
        byte[] sessionId = null;
        byte[] responseData = null;
        SessionState state = null;
        try {
            // The session id is bytes 3 through 31 of the decrypted message, 29 bytes in all; if
            // cms is shorter than 32 bytes, copyOfRange pads the copy with zeros.
            sessionId = Arrays.copyOfRange(cms, 3, 32);

            fingerPrintValue = deviceFingerprint.getFingerprintValue();

            logger.info("DEVICE_FINGER_PRINT: "+ deviceFingerprint.getFingerprintHash());
            logger.info("SESSION ID received");

            String deviceId = keyStore.getDeviceId();
            // The device id is stored as hex and is decoded before hashing, while the request
            // below sends it as the original hex string.
            String authCodeStr = computeAuthCode(ByteUtils.decodeHex(deviceId), sessionId, fingerPrintValue);
            logger.debug("AUTHENTICATION_CODE computed");
            AuthRequest authData = new AuthRequest(deviceId, authCodeStr, ByteUtils.encodeHex(message.getData()));
            logger.debug("HTTP_REQ;DATA([" + authData.toString() + "])");
            HTTPResponse response = transport.sendAuthRequest(authData);
            state = new SessionState();
            // Each pass handles one service message; the response to the proof request becomes the
            // response checked here, so the session lasts as long as the CMS keeps answering 200.
            while(HttpURLConnection.HTTP_OK == response.getStatusCode()) {
                String responseDataHex = new String(response.getContent(),
                        StandardCharsets.US_ASCII).replaceAll("\"", "");
                logger.debug("responseDataHex: %s", responseDataHex);
                responseData = ByteUtils.decodeHex(responseDataHex);
                byte[] cmsToMpaCounterHigher = new CmsResponseParser(responseData).parse();

                logger.debug("cmsToMpaCounter: %s", ByteUtils.encodeHex(cmsToMpaCounterHigher));

                // The counter bytes are read as one unsigned hex number; for example 00 00 05
                // gives "000005" and then 5.
                final int cmsToMpaCounter = Integer.parseInt(ByteUtils.encodeHex(cmsToMpaCounterHigher), 16);

                // A counter that is not greater than the last accepted one ends the session. If 5
                // was accepted, another 5 or a 4 stops processing, so a repeated message is never
                // handled twice.
                if(state.getCounter() >= cmsToMpaCounter) {
                    break;
                }
                state.setCounter(cmsToMpaCounter);
                ServiceMessage serviceRequest = decryptServiceResponse(responseData, sessionKey, macKey, sessionId);
                state.setServiceMessage(serviceRequest);
                logger.debug(serviceRequest == null ? "Service request is null" : serviceRequest.toString());
                // A decryption failure gives null, and the CMS's ERROR or RESULT service IDs (any
                // case) mark the end of the exchange; none of these gets a proof.
                if(serviceRequest == null || "ERROR".equalsIgnoreCase(serviceRequest.serviceID) ||
                        "RESULT".equalsIgnoreCase(serviceRequest.serviceID)) {
                    break;
                }
                RemoteTask task = createTask(serviceRequest, deviceId);
                logger.debug("RemoteManagementTask: " + task);

                // A null task, from an unknown code, DESREPRESO or a failed factory call, is
                // skipped here, but a proof is still sent for its message.
                if(task != null) {
                    task.onRequest();
                }
                // Send activation proof to CMS and receive next message
                response = sendActivationProof(state, task, macKey, sessionKey, sessionId, message.getData(), deviceId);
                // The task's work is applied only after the CMS acknowledges the proof with 200; a
                // non-200 answer also ends the loop.
                if(HttpURLConnection.HTTP_OK == response.getStatusCode() && task != null) {
                    task.execute(provisioningState);
                }
            }
        } catch(final ByteUtils.CryptoException exc) {
            // The session is abandoned; the key material is wiped below
            logger.error(exc, "Remote management session failed: cryptographic verification error");
        } catch(Exception exc) {
            // The session is abandoned; the key material is wiped below
            logger.error(exc, "Remote management session failed");
        } finally {
            // Wiping happens whether the loop ended normally or by exception; this includes the
            // key arrays that were fetched from the key store at the start.
            SecureErase.wipe(sessionId);
            SecureErase.wipe(fingerPrintValue);
            SecureErase.wipe(message.getData());
            SecureErase.wipe(message.getIv());
            SecureErase.wipe(message.getTag());
            SecureErase.wipe(cms);
            SecureErase.wipe(macKey);
            SecureErase.wipe(sessionKey);
            SecureErase.wipe(responseData);
            if(state != null) {
                state.close();
            }
        }
        // The cached cards are dropped after every session that passed push decryption, because
        // caught exceptions do not skip this line.
        cardStore.forgetCards();
    }

    /*
    Create the app info.
     */
    public static AppInfo createAppInfo(Context context, WalletLogger logger) {
        String versionName;
        try {
            // If the package lookup fails, the version falls back to "1.0"; the other two AppInfo
            // fields are always empty strings.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error(e, "Application version retrieval failed");
            versionName = "1.0";
        }
        return new AppInfo("", versionName, "");
    }

    /*
    Computes the authentication code for authenticating with the CMS.
     */
    private String computeAuthCode(byte[] deviceId, byte[] sessionId, byte[] fingerPrint) throws ByteUtils.CryptoException {
        // The auth code is the hex form of a hash over deviceId, sessionId and fingerprint joined
        // in that order.
        byte[] fingerPrintHash = ByteUtils.hash(concatBytes(deviceId, sessionId, fingerPrint));
        return ByteUtils.encodeHex(fingerPrintHash);

    }

    /*
    Decrypt service response from CMS to MPA
     */
    private ServiceMessage decryptServiceResponse(byte[] responseData, byte[] agreementData, byte[] macKey, byte[] sessionId) throws HTTPException {
        try {
            // The caller passes the session key as agreementData; a CryptoException here is logged
            // and turned into a null result.
            byte[] decBytes = ByteUtils.decryptWithKeys(responseData, agreementData, macKey, sessionId, logger);
            String cmsToMpaCMSHex = null;
            String decryptedService = new String(decBytes, StandardCharsets.US_ASCII);
            logger.debug("DECRYPTED: %s bytes", decBytes.length);
            if (decryptedService.contains("PROVISIONSUK")) {
                // This rewrite applies only to PROVISIONSUK payloads. Group 2 is the raw
                // serviceData value, which can hold unescaped quotes that would break the JSON.
                String regex = "(\\{\"serviceData\": \")(.*)(\", \"serviceID\": \"PROVISIONSUK\".*)";
                Pattern pattern = null;
                pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(decryptedService);
                if (matcher.find()) {
                    // Each quote inside serviceData gets a backslash, so a"b becomes a\"b and the
                    // value stays one JSON string.
                    decryptedService = matcher.group(1) + matcher.group(2).replaceAll("\"", "\\\\\"") + matcher.group(3);
                }
                logger.debug("DECRYPTEDPTP: %s characters", decryptedService.length());
                // getBytes uses the platform default charset here, unlike the US-ASCII decoding
                // above.
                decBytes = decryptedService.getBytes();
            } else {
                cmsToMpaCMSHex = ByteUtils.encodeHex(decBytes);
                // This applies when the hex text holds a fixed marker. Each pattern below cuts out
                // one field in hex form and re-encodes it through replaceMatchedHex.
                if (cmsToMpaCMSHex.contains("50524F564953494F4E4350")) {
                    String regex[] = {"(.*4943435F707269766174654B65795F615C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F6471.*)",
                            "(.*4943435F707269766174654B65795F64715C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F6470.*)",
                            "(.*4943435F707269766174654B65795F64705C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F71.*)",
                            "(.*4943435F707269766174654B65795F715C223A205C22)(.*)(5C222C2020202020205C224943435F707269766174654B65795F70.*)",
                            "(.*4943435F707269766174654B65795F705C223A205C22)(.*)(5C222C2020202020205C2250494E5F49565F435643335F547261636B32.*)"};

                    // The patterns are applied in order, each to the previous result; a pattern
                    // that does not match leaves the text unchanged.
                    for(int i = 0; i < regex.length; i++){
                        cmsToMpaCMSHex = replaceMatchedHex(cmsToMpaCMSHex, Pattern.compile(regex[i]));
                    }
                    decBytes = ByteUtils.decodeHex(cmsToMpaCMSHex);
                }
            }

            logger.debug("DECRYPTED_DATA_CMS: %s bytes", decBytes.length);
            return transport.deserializeBytes(decBytes, ServiceMessage.class);
        } catch( final ByteUtils.CryptoException e) {
            logger.error(e, "Service response decryption failed");
        }
        // A null return makes processPushNotification end the session.
        return null;
    }

    /*
    Create a task based on the service request
     */
    private RemoteTask createTask(ServiceMessage serviceRequest, String deviceId) throws HTTPException {
        RemoteTask task = null;
        final String serviceId = serviceRequest.serviceID;
        // An ID missing from the map gives null, which is only logged, so the method returns no
        // task.
        ServiceCode serviceCode = serviceCodes.get(serviceId);

        if(serviceCode == null) {
            logger.warn("Service code for service id %s not known", serviceId);
        }
        else
        {
            switch(serviceCode) {
                case RESETMPA:
                    task = new ResetMpaTask(logger, cardManager, context);
                    break;
                case REMOTEWIPE:
                    task = new WipeWalletTask(logger, cardManager);
                    break;
                case DESTKNKEYCHANGE:
                    logger.debug("DESTKNKEYCHANGE");
                    // serviceData is a nested JSON string that holds the token reference used to
                    // pick the key change task.
                    TokenReferenceData tokenData = transport.deserializeJson(serviceRequest.serviceData, TokenReferenceData.class);

                    task = taskProvider.getKeyChangeTask(tokenData.provisionTokenReference);

                    break;
                case DESTKNSTATUS:
                    StatusData statusData = transport.deserializeJson(serviceRequest.serviceData, StatusData.class);
                    task = statusTaskFactory.create(statusData);
                    break;
                case DESREPRESO:
                    // DESREPRESO is a known code that deliberately yields no task; the caller
                    // still sends a proof for it.
                    break;

                default:
                    try {
                        // The remaining codes go to the network task factory; a failure is logged
                        // and leaves the task null instead of ending the session.
                        task = taskFactory.create(serviceCode, serviceRequest);
                    } catch (Exception e) {
                        logger.error(e,""+e);
                    }
                    break;
            }
        }
        return task;
    }

    /*
    Send activation proof to CMS
    @return Response to activation proof
     */
    private HTTPResponse sendActivationProof(SessionState state, RemoteTask task, byte[] macCode, byte[] agreementData, byte[] sessionId, byte[] encryptedRemoteManagement, String deviceId) throws ByteUtils.CryptoException, HTTPException {
        ProofContainer serializedApprovalContainer = null;
        // The session state advances before its MPA-to-CMS counter is read for encryption below.
        state.advance();
        HTTPResponse response = null;
        String proofContainer = null;
        String serialized = null;

        byte[] signature;
        byte[] approvalProof;
        // Only RESETMPA, REMOTEWIPE and GETDEVICEINFORMATION get a proof, which is the hash of the
        // ASCII text "OK"; every other code and unknown IDs get no proof.
        ServiceCode serviceCode = serviceCodes.get(state.getServiceMessage().serviceID);
        if (serviceCode != null) {
            switch (serviceCode) {
                case RESETMPA:
                case REMOTEWIPE:
                    String value = "OK";

                    signature = value.getBytes(StandardCharsets.US_ASCII);
                    approvalProof = ByteUtils.hash(signature);
                    break;
                case GETDEVICEINFORMATION:
                    String value1 = "OK";

                    signature = value1.getBytes(StandardCharsets.US_ASCII);
                    approvalProof = ByteUtils.hash(signature);
                    break;
                default:
                    approvalProof = null;
                    break;
            }
        } else {
            approvalProof = null;
        }

        // A missing proof is sent as an empty byte array, which encodes to the empty hex string.
        byte[] proofBytes = approvalProof == null ? new byte[0] : approvalProof;
        String proofHex = ByteUtils.encodeHex(proofBytes);

        logger.debug("ACTIVATION_PROOF:%s", proofHex);

        BcdNumber.verify(approvalProof);
        if (serviceCode == ServiceCode.GETDEVICEINFORMATION) {
            // For device information the container also carries the task's result as JSON, so the
            // task for this code must be non-null and return a MobileCheckResponse.
            proofContainer = ((MobileCheckResponse) task.getResult()).toJsonString();
        }
        serializedApprovalContainer = new ProofContainer(proofHex, proofContainer);

        serialized = transport.serialize(serializedApprovalContainer);

        logger.debug("serializedProofContainer: %s", serialized);
        String serviceRequestID = state.getServiceMessage().serviceRequestID;
        // The response status is always "OK", whether or not a task was created.
        ServiceResponse responseAccept = new ServiceResponse(serviceRequestID, "OK", serialized);
        String responseAcceptStr1 = transport.serialize(responseAccept);

        logger.debug("SERVICE_RESPONSE:DATA([%s])", responseAcceptStr1);

        byte[] serviceResponseEnc = responseAcceptStr1.getBytes();
        // The caller passes macKey as macCode and sessionKey as agreementData, and the same
        // 29-byte session id is used for key derivation.
        byte[] encryptedServiceResponse = encryptServiceMessage(serviceResponseEnc, agreementData, macCode, sessionId, state.getMpaToCmsCounter());
        try {
            ProofRequest proofRequest = new ProofRequest(deviceId, ByteUtils.encodeHex(encryptedServiceResponse),
                    ByteUtils.encodeHex(encryptedRemoteManagement));
            response = transport.sendProofRequest(proofRequest);
            logger.debug("Proof response %s", response);

        } finally {
            // The plaintext and encrypted responses are wiped even when sending throws.
            SecureErase.wipe(serviceResponseEnc);
            SecureErase.wipe(encryptedServiceResponse);
        }
        return response;
    }

    /*
    Concatenates an array of byte arrays.
     */
    private byte[] concatBytes(final byte[]... fields) {
        // Calculate the needed array size
        int totalLength = 0;
        for (final byte[] field : fields) {
            // The first pass sizes the result so the second pass can copy every field end to end
            // with no resizing; with no fields or only empty ones, the result is empty.
            totalLength += field.length;
        }
        byte[] newField = new byte[totalLength];
        int index = 0;
        for (final byte[] field : fields) {
            System.arraycopy(field, 0, newField, index, field.length);
            index += field.length;
        }
        return newField;
    }

    /*
     Replace hex in cms
     */
    private String replaceMatchedHex(String cmsToMpaCMSHex, Pattern regex){
        String replaceStr;
        Matcher matcher = regex.matcher(cmsToMpaCMSHex);
        // The pattern's first group is greedy, so when a pattern could match in several places,
        // the last possible occurrence is the one replaced.
        if(matcher.find()){
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);
            String group3 = matcher.group(3);
            // The characters of the hex text are hex-encoded again, so "0A" becomes "3041"; the
            // following decodeHex turns it back into the original ASCII characters.
            String group2str = ByteUtils.encodeHex(group2.getBytes());
            replaceStr = group1 + group2str + group3;
        }else{
            return cmsToMpaCMSHex;
        }
        return replaceStr;
    }

    /*
     Encrypts a service message and appends its MAC, prefixed with a 3-byte counter
     */
    private byte[] encryptServiceMessage(byte[] message, byte[] agreementData, byte[] macCode, byte[] sessionId, int counter) throws ByteUtils.CryptoException {
        // The encryption key comes from macCode and the MAC key from agreementData, each derived
        // with the session id.
        byte[] encKey = ByteUtils.deriveKey(macCode, sessionId);
        byte[] macKey = ByteUtils.deriveKey(agreementData, sessionId);
        byte[] serviceResponseEnc = ByteUtils.encrypt(message, encKey, counter);
        byte[] hmac = ByteUtils.macData(serviceResponseEnc, macKey);
        byte[] counterBytes = ByteUtils.intToBytes(counter, true);
        // The layout is a 3-byte counter, then the ciphertext, then the MAC; with 48 bytes of
        // ciphertext and a 32-byte MAC, the result is 83 bytes.
        byte[] encryptedResponse = new byte[3 + serviceResponseEnc.length + hmac.length];

        // The first byte of the counter array is skipped and the next three bytes are copied to
        // the front.
        System.arraycopy(counterBytes, 1, encryptedResponse, 0, 3);
        System.arraycopy(serviceResponseEnc, 0, encryptedResponse, 3, serviceResponseEnc.length);
        System.arraycopy(hmac, 0, encryptedResponse, 3 + serviceResponseEnc.length, hmac.length);

        // The derived keys and intermediate buffers are wiped; only the assembled response is kept
        // and returned.
        SecureErase.wipe(encKey);
        SecureErase.wipe(macKey);
        SecureErase.wipe(serviceResponseEnc);
        SecureErase.wipe(hmac);
        SecureErase.wipe(counterBytes);

        return encryptedResponse;
    }

}
