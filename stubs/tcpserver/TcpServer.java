// Stand-in for the app's TCP server (not reachable here). It listens on loopback and speaks the
// framing of NettyProtoBufClient: varint32-length-prefixed MessageProtoBuf.Content frames. It answers
// each heartbeat (type 0), sends a receipt (confirm, same messageId) for each other message and
// keeps it, and can send the app a message with send(type, body).
package tcpserver;

import com.bralevex.library.netty.proto.MessageProtoBuf;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.concurrent.GlobalEventExecutor;

public final class TcpServer {
    public static final int TYPE_HEARTBEAT = 0;

    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    private final ChannelGroup clients = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    private final List<MessageProtoBuf.Content> received = new CopyOnWriteArrayList<>();
    private final List<MessageProtoBuf.Content> receipts = new CopyOnWriteArrayList<>();
    private final AtomicInteger heartbeats = new AtomicInteger();
    private Channel serverChannel;

    /**
     * Port 0 takes a free port; getPort() tells which.
     */
    public static TcpServer start(int port) throws InterruptedException {
        TcpServer server = new TcpServer();
        server.bind(port);
        return server;
    }

    private void bind(int port) throws InterruptedException {
        ServerBootstrap bootstrap = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline()
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new ProtobufDecoder(MessageProtoBuf.Content.getDefaultInstance()))
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ProtobufEncoder())
                                .addLast(new Handler());
                    }
                });
        serverChannel = bootstrap.bind("127.0.0.1", port).sync().channel();
    }

    public int getPort() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public int clientCount() {
        return clients.size();
    }

    /**
     * Messages the app sent, in arrival order (heartbeats and receipts left out).
     */
    public List<MessageProtoBuf.Content> getReceived() {
        return new ArrayList<>(received);
    }

    /**
     * Receipts the app sent for the messages from send().
     */
    public List<MessageProtoBuf.Content> getReceipts() {
        return new ArrayList<>(receipts);
    }

    public int getHeartbeats() {
        return heartbeats.get();
    }

    /**
     * Sends a message to every connected app; returns its messageId.
     */
    public String send(int type, String body) {
        String id = UUID.randomUUID().toString();
        clients.writeAndFlush(MessageProtoBuf.Content.newBuilder()
                .setMessageId(id)
                .setType(type)
                .setBody(body == null ? "" : body)
                .setTime(System.currentTimeMillis())
                .build());
        return id;
    }

    public void stop() {
        clients.close().awaitUninterruptibly();
        if (serverChannel != null) {
            serverChannel.close().awaitUninterruptibly();
        }
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).awaitUninterruptibly();
    }

    private final class Handler extends SimpleChannelInboundHandler<MessageProtoBuf.Content> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            clients.add(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, MessageProtoBuf.Content msg) {
            if (msg.getType() == TYPE_HEARTBEAT) {
                heartbeats.incrementAndGet();
                ctx.writeAndFlush(msg);
            } else if (msg.getConfirm()) {
                receipts.add(msg);
            } else {
                received.add(msg);
                ctx.writeAndFlush(msg.toBuilder().setConfirm(true).setBody("").build());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        TcpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18887);
        System.out.println("tcp stand-in listening on 127.0.0.1:" + server.getPort());
        server.serverChannel.closeFuture().sync();
    }
}
