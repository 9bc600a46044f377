package com.valbelix.cbp.dao.credentials;

/**
 * Stand-in for the card-payments SDK's SingleUseKeyDcbp (outside code no registry serves): the
 * single use key of a PROVISIONSUK message. Its fields are not rebuilt; key provisioning is refused
 * (see CardRemoteManager).
 */
public class SingleUseKeyDcbp {
}
