package org.jboss.netty.channel.socket.nio.server;

import java.util.concurrent.Executor;

import org.jboss.netty.channel.socket.nio.AbstractNioBossPool;
import org.jboss.netty.util.ThreadNameDeterminer;

/**
 * Pool of {@link NioServerBoss}es, to be used for NIO servers.
 *
 */
public class NioServerBossPool extends AbstractNioBossPool<NioServerBoss> {


    private final ThreadNameDeterminer determiner;

    /**
     * Create a new {@link org.jboss.netty.channel.socket.nio.server.NioServerBossPool} which uses the given {@link Executor}
     * for its {@link NioServerBoss}es.
     *
     * @param bossExecutor the {@link Executor} to use for the {@link NioServerBoss}'s
     * @param bossCount       the count of {@link NioServerBoss} to use
     * @param determiner       the {@link ThreadNameDeterminer} which will be given
     *                           to the {@link NioServerBoss}'s.
     */
    public NioServerBossPool(Executor bossExecutor, int bossCount, ThreadNameDeterminer determiner) {
        super(bossExecutor, bossCount, false);
        this.determiner = determiner;
        init();
    }

    @Override
    public NioServerBoss newBoss(Executor executor) {
        return new NioServerBoss(executor, determiner);
    }

    /**
     * Create a new {@link org.jboss.netty.channel.socket.nio.server.NioServerBossPool} which uses the given {@link Executor}
     * for its {@link NioServerBoss}es.
     *
     * @param bossExecutor the {@link Executor} to use for the {@link NioServerBoss}'s
     * @param bossCount       the count of {@link NioServerBoss} to use
     */
    public NioServerBossPool(Executor bossExecutor, int bossCount) {
        this(bossExecutor, bossCount, null);
    }
}
