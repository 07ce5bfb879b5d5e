package event;

/**
 * 服务器要求强制升级
 */
public class ForceUpgradeEvent {
}
