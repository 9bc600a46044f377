package com.valbelix.cbp.dao.profile;

/**
 * Stand-in for the card-payments SDK's DigitizedCardProfileDCBP (outside code no registry serves):
 * the card profile of a PROVISIONCP message. Its fields are not rebuilt; digitizing is refused
 * (see CardRemoteManager).
 */
public class DigitizedCardProfileDCBP {
}
